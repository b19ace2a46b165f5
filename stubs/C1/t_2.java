// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under its obfuscated name C1.t_2 (d = element).
package C1;

public final class t_2 {
    public Object d;
}
