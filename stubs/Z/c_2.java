// Stand-in for androidx.compose.ui.geometry.Offset under the obfuscated name Z.c_2 (a_2: packed value; d: x, e: y).
package Z;

public final class c_2 {
    public final long a_2;

    public c_2(long packed) {
        this.a_2 = packed;
    }

    public static float d(long offset) {
        return androidx.compose.ui.geometry.Geometry.first(offset);
    }

    public static float e(long offset) {
        return androidx.compose.ui.geometry.Geometry.second(offset);
    }
}
