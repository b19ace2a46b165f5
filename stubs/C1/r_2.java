// Stand-in for kotlin.jvm.internal.Ref.BooleanRef under its obfuscated name C1.r_2 (d = element).
package C1;

public final class r_2 {
    public boolean d;
}
