// Stand-in for androidx.compose.ui.graphics.vector.PathNode.Close under the obfuscated holder f0.j_2 (c).
package f0;

public final class j_2 extends path.segments.PathSegment {
    public static final j_2 c = new j_2();

    private j_2() {
        super(3, false, false);
    }
}
