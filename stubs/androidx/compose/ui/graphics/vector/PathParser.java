// Stand-in for androidx.compose.ui.graphics.vector.PathParser: path commands to an android.graphics.Path (curves as
// straight segments to their end points).
package androidx.compose.ui.graphics.vector;

import java.util.List;

/**
 * A static helper over a node list only; Compose's PathParser also parses SVG path strings into
 * nodes, which this stub cannot do.
 */
public final class PathParser {
    private PathParser() {
    }

    private static float f(Object o, String name) {
        try {
            return o.getClass().getField(name).getFloat(o);
        } catch (ReflectiveOperationException e) {
            return 0f;
        }
    }

    public static android.graphics.Path toPath(List<?> nodes) {
        android.graphics.Path p = new android.graphics.Path();
        float x = 0;
        float y = 0;
        float sx = 0;
        float sy = 0;
        for (Object n : nodes) {
            String k = n.getClass().getSimpleName();
            if (n instanceof f0.n_2) {
                x = ((f0.n_2) n).x;
                y = ((f0.n_2) n).y;
                sx = x;
                sy = y;
                p.moveTo(x, y);
            } else if (n instanceof f0.m_2) {
                x = ((f0.m_2) n).x;
                y = ((f0.m_2) n).y;
                p.lineTo(x, y);
            } else if (n instanceof f0.u_2) {
                x += ((f0.u_2) n).dx;
                y += ((f0.u_2) n).dy;
                p.lineTo(x, y);
            } else if (n instanceof f0.z_2) {
                y += ((f0.z_2) n).dy;
                p.lineTo(x, y);
            } else if (n instanceof path.segments.A_2) {
                y = ((path.segments.A_2) n).y;
                p.lineTo(x, y);
            } else if (n instanceof HorizontalTo) {
                x = ((HorizontalTo) n).x;
                p.lineTo(x, y);
            } else if (n instanceof RelativeHorizontalTo) {
                x += ((RelativeHorizontalTo) n).dx;
                p.lineTo(x, y);
            } else if (n instanceof f0.j_2) {
                p.close();
                x = sx;
                y = sy;
            } else if (k.equals("RelativeMoveTo")) {
                x += f(n, "dx");
                y += f(n, "dy");
                sx = x;
                sy = y;
                p.moveTo(x, y);
            } else if (k.equals("RelativeVerticalTo")) {
                y += f(n, "dy");
                p.lineTo(x, y);
            } else if (k.startsWith("Relative")) {
                // Relative line, curve and quad commands: their last point is the end.
                float dx = f(n, "dx3") != 0 || f(n, "dy3") != 0 ? f(n, "dx3") : f(n, "dx2") != 0 || f(n, "dy2") != 0 ? f(n, "dx2") : f(n, "dx");
                float dy = f(n, "dx3") != 0 || f(n, "dy3") != 0 ? f(n, "dy3") : f(n, "dx2") != 0 || f(n, "dy2") != 0 ? f(n, "dy2") : f(n, "dy");
                x += dx;
                y += dy;
                p.lineTo(x, y);
            }
        }
        return p;
    }
}
