// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope under the name drawing.DrawScope.
package drawing;

public interface DrawScope {
    float toPx(float dp);

    long size();

    painting.Painter drawContext();

    /**
     * A defaulted style is passed on as null here, while Compose's drawPath defaults it to Fill.
     */
    static void drawPath$default(Object scope, Object path, long color, Object style, int mask) {
        ((androidx.compose.ui.graphics.drawscope.DrawScope) scope).drawPath(path, color, (mask & 8) != 0 ? null : style);
    }

    static void drawCircle$default(Object scope, long color, float radius, long center, Object style, int mask) {
        androidx.compose.ui.graphics.drawscope.DrawScope.drawCircle(scope, color, radius, center, style, mask);
    }

    static void drawLine$default(Object scope, long color, long start, long end, float strokeWidth, int cap, int mask) {
        ((androidx.compose.ui.graphics.drawscope.DrawScope) scope).drawLine(color, start, end, (mask & 8) != 0 ? 0f : strokeWidth, (mask & 16) != 0 ? 0 : cap);
    }
}
