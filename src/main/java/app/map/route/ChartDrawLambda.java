/*
 * Draws a two-series traffic chart onto a canvas. First come four faint horizontal grid lines.
 * Then, for each series, a translucent filled area is drawn with a stroked line over it. Both
 * series use the same horizontal step, scale, height and ceiling, so their points line up.
 * buildChartPaths returns two paths per series, the line path in one slot and the fill path in the
 * other; the ConfigLambda argument distinguishes the two series.
 */
package app.map.route;

import app.bento.BentoColors;
import app.coroutines.ConfigLambda;
import o1.i_2;
import kotlin.Unit;
import drawing.DrawScope;
import drawing.Stroke;
import drawmath.DrawMath;
import kotlin.jvm.functions.Function1;
import graphics.ColorOps;
import graphics.Path;
import app.ui.SizeUtils;
import kotlin.jvm.internal.Intrinsics;
import ranges.RangeUtils;
import screens.ProxyScreenKt;

import java.util.List;

public final class ChartDrawLambda implements Function1 {
    /**
     * Samples plotted left to right; at least two are needed before anything is drawn.
     */
    public final List points;
    public final BentoColors palette;
    /**
     * Passed to buildChartPaths for both series, so they share one vertical scale.
     */
    public final double scale;

    public ChartDrawLambda(List points, BentoColors palette, double scale) {
        this.points = points;
        this.palette = palette;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object scope) {
        DrawScope Canvas = (DrawScope) scope;
        Intrinsics.checkNotNullParameter(Canvas, "$this$Canvas");
        float width = SizeUtils.width(Canvas.size());
        float height = SizeUtils.height(Canvas.size());
        // Nothing is drawn on a (nearly) empty canvas or with fewer than two points.
        if (!(width <= 2.0f) && !(height <= 2.0f) && this.points.size() >= 2) {
            // Grid lines sit at a quarter, half, three quarters and the full height. Each y is
            // rounded, moved up half a pixel and clamped into the canvas; for height 200 they fall
            // at 49.5, 99.5, 149.5 and 199.5.
            float[] fractions = {0.25f, 0.5f, 0.75f, 1.0f};
            for (int i = 0; i < 4; i++) {
                float lineY = RangeUtils.clamp(DrawMath.roundFloat(fractions[i] * height) - 0.5f, 0.0f, height);
                DrawScope.drawLine$default(Canvas, ColorOps.withAlpha(0.55f, this.palette.line), DrawMath.offset(0.0f, lineY), DrawMath.offset(width, lineY), Canvas.toPx(1), 0, 496);
            }
            // Horizontal step between points. For a 300-wide canvas with 4 points the step is 100,
            // placing the points at 0, 100, 200 and 300. The check above guarantees two points, so
            // the divisor is at least 1.
            float size = width / (this.points.size() - 1);
            // The ceiling handed to path building is height minus 4, but never below 4; height 200
            // gives 196.
            float max = Math.max(4.0f, height - 4.0f);
            ConfigLambda firstSeries = new ConfigLambda(21);
            List list = this.points;
            double scale = this.scale;
            i_2 buildChartPath = ProxyScreenKt.buildChartPaths(list, size, scale, height, max, firstSeries);
            Path path = (Path) buildChartPath.d;
            // Each fill is drawn before its own stroke so the line stays visible. The second
            // series is drawn after the first and lies on top of it.
            DrawScope.drawPath$default(Canvas, (Path) buildChartPath.e, ColorOps.withAlpha(0.14f, this.palette.mapNode), null, 60);
            Stroke stroke = new Stroke(Canvas.toPx((float) 1.9d), 0.0f, 1, 1, null, 18);
            DrawScope.drawPath$default(Canvas, path, this.palette.mapNode, stroke, 52);
            i_2 buildChartPath2 = ProxyScreenKt.buildChartPaths(this.points, size, scale, height, max, new ConfigLambda(22));
            Path path2 = (Path) buildChartPath2.d;
            DrawScope.drawPath$default(Canvas, (Path) buildChartPath2.e, ColorOps.withAlpha(0.16f, this.palette.accent), null, 60);
            Stroke stroke2 = new Stroke(Canvas.toPx((float) 2.2d), 0.0f, 1, 1, null, 18);
            DrawScope.drawPath$default(Canvas, path2, this.palette.accent, stroke2, 52);
        }
        return Unit.INSTANCE;
    }
}
