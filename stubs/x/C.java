// Stand-in for compose foundation's DeadKeyCombiner under the obfuscated name x.C (a: the pending accent).
package x;

public class C {
    public Integer a;
}
