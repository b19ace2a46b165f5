/*
 * Draws a filled circle and a dashed ring in one colour, both centred on the canvas. The circle's
 * radius is 54 units times sizeFactor, and its alpha is progress clamped to 0..1. The ring has a
 * fixed 52-unit radius and a 2-unit stroke dashed 12 on and 8 off. Its alpha is clamped to 0..1,
 * and it is rotated by offset around the centre.
 */
package app.map.route;

import android.graphics.DashPathEffect;
import kotlin.Unit;
import drawing.DrawScope;
import drawing.Stroke;
import drawmath.DrawMath;
import kotlin.jvm.functions.Function1;
import graphics.AndroidPathEffect;
import graphics.ColorOps;
import app.ui.SizeUtils;
import kotlin.jvm.internal.Intrinsics;
import painting.Painter;
import ranges.RangeUtils;
import app.util.MessageFormatter;
import B.I0_2;

public final class DashedRingDrawLambda implements Function1 {
    public final float sizeFactor;
    public final long color;
    public final float progress;
    public final float offset;
    public final float alpha;

    public DashedRingDrawLambda(float sizeFactor, float progress, float offset, float alpha, long color) {
        this.sizeFactor = sizeFactor;
        this.color = color;
        this.progress = progress;
        this.offset = offset;
        this.alpha = alpha;
    }

    @Override
    public final Object invoke(Object scope) {
        float angle = this.offset;
        float ringAlpha = this.alpha;
        DrawScope Canvas = (DrawScope) scope;
        Intrinsics.checkNotNullParameter(Canvas, "$this$Canvas");
        long center = DrawMath.offset(SizeUtils.width(Canvas.size()) / 2.0f, SizeUtils.height(Canvas.size()) / 2.0f);
        // For example, a sizeFactor of 0.5 gives a circle half of the 54-unit radius, while 1
        // gives the full radius.
        float radius = Canvas.toPx(54) * this.sizeFactor;
        // Clamping keeps the alpha usable: progress 1.3 draws fully opaque and -0.2 draws fully
        // transparent.
        float fillAlpha = RangeUtils.clamp(this.progress, 0.0f, 1.0f);
        long color = this.color;
        DrawScope.drawCircle$default(Canvas, ColorOps.withAlpha(fillAlpha, color), radius, center, null, 120);
        float ringRadius = Canvas.toPx(52);
        Painter drawContext = Canvas.drawContext();
        long savedSize = drawContext.getSize();
        // The canvas state is saved before the rotation so the restore removes it. The restore
        // also runs when drawing throws, so later drawing on this context is not left rotated.
        drawContext.getCanvas().save();
        try {
            // The dashed ring is rotated around the canvas centre.
            ((I0_2) drawContext.transform).rotate(angle, center);
            DrawScope.drawCircle$default(Canvas, ColorOps.withAlpha(RangeUtils.clamp(ringAlpha, 0.0f, 1.0f), color), ringRadius, center, new Stroke(Canvas.toPx(2), 0.0f, 1, 0, new AndroidPathEffect(new DashPathEffect(new float[]{Canvas.toPx(12), Canvas.toPx(8)}, 0.0f)), 10), 104);
            MessageFormatter.restoreLayer(drawContext, savedSize);
            return Unit.INSTANCE;
        } catch (Throwable th) {
            MessageFormatter.restoreLayer(drawContext, savedSize);
            throw th;
        }
    }
}
