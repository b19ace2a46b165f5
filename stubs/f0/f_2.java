// Stand-in for androidx.compose.ui.graphics.vector.ImageVector under the obfuscated name f0.f_2: its paths on a 24x24 viewport.
package f0;

import java.util.List;

public class f_2 {
    public final String name;
    public final List<Object[]> paths;

    public f_2(String name, List<Object[]> paths) {
        this.name = name;
        this.paths = paths;
    }

    /** Draws the paths scaled to the canvas in color. */
    public void draw(android.graphics.Canvas canvas, float width, float height, int color) {
        android.graphics.Paint p = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        canvas.save();
        canvas.scale(width / 24f, height / 24f);
        for (Object[] path : paths) {
            canvas.drawPath(androidx.compose.ui.graphics.vector.PathParser.toPath((List<?>) path[0]), p);
        }
        canvas.restore();
    }
}
