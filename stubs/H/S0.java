// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder under the obfuscated name H.S0 (d: the nodes; g moveTo,
// e lineTo, d(dx) horizontalLineToRelative, j(dy) verticalLineToRelative, a close).
package H;

import java.util.ArrayList;
import java.util.List;

public class S0 {
    public final List<Object> d = new ArrayList<>();

    public S0(int mask) {
    }

    public void g(float x, float y) {
        d.add(new f0.n_2(x, y));
    }

    public void e(float x, float y) {
        d.add(new f0.m_2(x, y));
    }

    public void d(float dx) {
        d.add(new androidx.compose.ui.graphics.vector.RelativeHorizontalTo(dx));
    }

    public void j(float dy) {
        d.add(new f0.z_2(dy));
    }

    public void a() {
        d.add(f0.j_2.c);
    }
}
