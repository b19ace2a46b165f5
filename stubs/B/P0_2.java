// Stand-in for compose foundation's selection state holder under the obfuscated name B.P0_2 (a).
package B;

public class P0_2 {
    public Object a;
}
