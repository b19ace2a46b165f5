// Stand-in for androidx.compose.ui.graphics.PathFillType under the obfuscated holder path.segments.G_2 (a: NonZero).
package path.segments;

public final class G_2 {
    public static final int a = 0;

    private G_2() {
    }
}
