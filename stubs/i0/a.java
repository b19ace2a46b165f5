// Stand-in for a Compose constant holder under the obfuscated name i0.a (n: the unspecified packed value).
package i0;

public final class a {
    public static final int n = Integer.MIN_VALUE;

    private a() {
    }
}
