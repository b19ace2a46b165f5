// Stand-in for compose foundation's TextLayoutResultProxy under the obfuscated name x.q0_2.
package x;

public class q0_2 {
}
