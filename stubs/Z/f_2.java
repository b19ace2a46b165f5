// Stand-in for androidx.compose.ui.geometry.Size under the obfuscated name Z.f_2 (d: width, b: height).
package Z;

public final class f_2 {
    private f_2() {
    }

    public static float d(long size) {
        return androidx.compose.ui.geometry.Geometry.first(size);
    }

    public static float b(long size) {
        return androidx.compose.ui.geometry.Geometry.second(size);
    }
}
