/*
 * Draws the warning icon path as a stroked outline in the given colour. The path is created on
 * first use through LazyIcons. It is scaled uniformly so its 40x40 grid fits the smaller side of
 * the canvas.
 */
package app.map.route;

import kotlin.Unit;
import drawing.DrawScope;
import drawing.Stroke;
import kotlin.jvm.functions.Function1;
import graphics.Path;
import app.ui.SizeUtils;
import kotlin.jvm.internal.Intrinsics;
import painting.Painter;
import app.util.MessageFormatter;
import B.I0_2;

public final class IconDrawLambda implements Function1 {
    public final long color;

    public IconDrawLambda(long color) {
        this.color = color;
    }

    @Override
    public final Object invoke(Object scope) {
        long color = this.color;
        DrawScope Canvas = (DrawScope) scope;
        Intrinsics.checkNotNullParameter(Canvas, "$this$Canvas");
        // The icon path is laid out on a 40x40 grid.
        float min = Math.min(SizeUtils.width(Canvas.size()) / 40.0f, SizeUtils.height(Canvas.size()) / 40.0f);
        Painter drawContext = Canvas.drawContext();
        long savedSize = drawContext.getSize();
        // The save is paired with restoreLayer on both the normal and the exception path, so the
        // scale does not leak into later drawing.
        drawContext.getCanvas().save();
        try {
            ((I0_2) drawContext.transform).scale(min, min, 0L);
            DrawScope.drawPath$default(Canvas, (Path) LazyIcons.warningIcon.getValue(), color, new Stroke(3.0f, 0.0f, 1, 1, null, 18), 52);
            MessageFormatter.restoreLayer(drawContext, savedSize);
            return Unit.INSTANCE;
        } catch (Throwable th) {
            MessageFormatter.restoreLayer(drawContext, savedSize);
            throw th;
        }
    }
}
