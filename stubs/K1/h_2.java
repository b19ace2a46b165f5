// Stand-in for kotlin.text.MatchGroup under its obfuscated name K1.h_2 (a = value, b = range).
package K1;

public final class h_2 {
    public final String a;
    public final H1.b_2 b;

    public h_2(String value, H1.b_2 range) {
        this.a = value;
        this.b = range;
    }
}
