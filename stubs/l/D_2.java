// Stand-in for androidx.compose.foundation's scroll friction constant under the obfuscated holder l.D_2 (a).
package l;

public final class D_2 {
    public static final float a = 0.015f;

    private D_2() {
    }
}
