/*
 * Paints the world map and an optional route between two grid points onto the canvas. The canvas
 * is scaled from a 460 by 220 grid, and the borders, land and dots from WorldMapShapes are drawn
 * first. A curved route follows when both points exist, with a moving marker along it when
 * animated, and then a marker for each end that is present. The phase value drives the dash
 * offset, the marker position and the end rings together.
 */
package app.map.route;

import B.I0_2;

import a0.H_2;
import a0.I_2;
import a0.t_2;

import android.graphics.DashPathEffect;
import android.graphics.Path;

import java.util.List;

import o1.x_2;

import app.bento.BentoColors;

public final class RouteDrawer implements B1.c_2 {
    public final BentoColors colors;
    public final Z.c_2 start;
    public final Z.c_2 end;
    public final boolean animated;
    public final float phase;
    public final boolean highlighted;

    public RouteDrawer(BentoColors bentoColors, Z.c_2 offsetValue, Z.c_2 offsetValue2, boolean z, float f, boolean z2) {
        this.colors = bentoColors;
        this.start = offsetValue;
        this.end = offsetValue2;
        this.animated = z;
        this.phase = f;
        this.highlighted = z2;
    }

    @Override
    public final Object f(Object arg1) {
        BentoColors colors = this.colors;
        c0.d_2 canvas = (c0.d_2) arg1;
        // The map artwork is laid out on a 460 x 220 grid.
        float scaleX = Z.f_2.d(canvas.c()) / 460.0F;
        float scaleY = Z.f_2.b(canvas.c()) / 220.0F;
        float min = Math.min(scaleX, scaleY);
        F0.o_2 drawContext = canvas.Z();
        // The value read from drawContext.l() is handed to A.q_2.s in the finally block, so that
        // call runs even if a draw call throws.
        long previousSize = drawContext.l();
        drawContext.h().f();
        try {
            ((I0_2) drawContext.d).z(scaleX, scaleY, 0L);
            c0.d_2.l(canvas, (H_2) WorldMapShapes.borders.getValue(), t_2.b(0.45F, colors.line),
                    new c0.h_2(0.6F, 0.0F, 0, 0, null, 30), 52);
            c0.d_2.l(canvas, (H_2) WorldMapShapes.land.getValue(), t_2.b(0.88F, colors.map), null, 60);
            long alpha2 = t_2.b(0.85F, colors.mapDot);
            for (Z.c_2 dot : (List<Z.c_2>) WorldMapShapes.dots.getValue()) {
                c0.d_2.i0(canvas, alpha2, 1.15F, dot.a_2, null, 120);
            }

            long mapNode = colors.mapNode;
            long accent = colors.accent;
            Z.c_2 firstPart = this.start;
            Z.c_2 secondPart = this.end;
            boolean animated = this.animated;
            float phase = this.phase;
            if (firstPart != null) {
                long startPos = firstPart.a_2;
                if (secondPart != null) {
                    long endPos = secondPart.a_2;
                    // For start (100, 150) and end (250, 120), distanceX is 150 and the lift is
                    // min(56, 64) = 56, so the control point is (175, max(6, 64)) = (175, 64).
                    float distanceX = Math.abs(Z.c_2.d(endPos) - Z.c_2.d(startPos));
                    // Control point lifts the curve above the higher of the two ends.
                    long control = E1.a.c((Z.c_2.d(startPos) + Z.c_2.d(endPos)) / 2.0F,
                            Math.max(6.0F,
                            Math.min(Z.c_2.e(startPos), Z.c_2.e(endPos)) - Math.min(56.0F, distanceX / 3.0F + 14.0F)));
                    a0.i_2 iVarH = I_2.h();
                    Path path = iVarH.a;
                    path.moveTo(Z.c_2.d(startPos), Z.c_2.e(startPos));
                    path.quadTo(Z.c_2.d(control), Z.c_2.e(control), Z.c_2.d(endPos), Z.c_2.e(endPos));
                    // The same path is stroked twice: first wide (7) and faint at 0.18 accent
                    // alpha, then at width 2.4 with 9.6-on, 9.6-off dashes.
                    c0.d_2.l(canvas, iVarH, t_2.b(0.18F, accent), new c0.h_2(7.0F, 0.0F, 1, 0, null, 26), 52);
                    float dashPhase = animated ? -(18.0F * phase) : 0.0F;
                    c0.d_2.l(canvas, iVarH, colors.route,
                            new c0.h_2(2.4F, 0.0F, 1, 0,
                            new a0.j_2(new DashPathEffect(new float[]{9.6F, 9.6F}, dashPhase)), 10), 52);
                    if (animated) {
                        // Point on the quadratic curve at parameter t.
                        float t = phase * (this.highlighted ? 1.35F : 0.85F) % 1.0F;
                        float inverse = 1.0F - t;
                        float inverseSquared = inverse * inverse;
                        float startX = Z.c_2.d(startPos) * inverseSquared;
                        float middleWeight = inverse * 2.0F * t;
                        float partialX = Z.c_2.d(control) * middleWeight + startX;
                        float tSquared = t * t;
                        float pointX = partialX + Z.c_2.d(endPos) * tSquared;
                        float partialY = inverseSquared * Z.c_2.e(startPos) + middleWeight * Z.c_2.e(control);
                        long point = E1.a.c(pointX, tSquared * Z.c_2.e(endPos) + partialY);
                        // Before bounds 0 and 1, fade is 0.15 at either end of the curve and 1.0
                        // at t 0.5; it scales the alpha of both marker circles.
                        float fade = K1.q_2.s((float) Math.sin(t * 3.141592653589793) * 0.85F + 0.15F, 0.0F, 1.0F);
                        c0.d_2.i0(canvas, t_2.b(0.36F * fade, I_2.d(4284667590L)), 9.5F, point, null, 120);
                        c0.d_2.i0(canvas, t_2.b(fade, mapNode), 4.5F, point, null, 120);
                    }
                }
            }
            if (firstPart != null) {
                c0.d_2.i0(canvas, t_2.b(0.22F, accent), 11.0F, firstPart.a_2, null, 120);
                c0.d_2.i0(canvas, colors.accent, 6.0F, firstPart.a_2, null, 120);
                // The stroke is 2 / max(0.5, min/scaleX), so equal scales give 2 and scaleX 2 with
                // scaleY 1 gives 4; the end outline keeps a fixed 2.
                c0.d_2.i0(canvas, colors.nodeOutline, 6.0F, firstPart.a_2,
                        new c0.h_2(2.0F / Math.max(0.5F, min / scaleX), 0.0F, 0, 0, null, 30), 104);
            }
            if (secondPart != null) {
                if (animated) {
                    // Two expanding rings, half a cycle apart.
                    float ring = phase * 0.75F % 1.0F;
                    // Phase 1 gives ring 0.75 and ring2 0.25. Ring size runs from 6 at ring 0 to
                    // 23.2 at ring 1, while alpha drops from 0.65 to 0.
                    float ring2 = (0.5F + ring) % 1.0F;
                    float ringScale = ring * 2.15F + 0.75F;
                    float ringAlpha = (1.0F - ring) * 0.65F;
                    c0.d_2.i0(canvas, t_2.b(K1.q_2.s(ringAlpha, 0.0F, 1.0F), mapNode), ringScale * 8.0F, secondPart.a_2,
                            new c0.h_2(1.6F, 0.0F, 0, 0, null, 30), 104);
                    c0.d_2.i0(canvas, t_2.b(K1.q_2.s((1.0F - ring2) * 0.65F, 0.0F, 1.0F), accent),
                            (2.15F * ring2 + 0.75F) * 8.0F, secondPart.a_2, new c0.h_2(1.4F, 0.0F, 0, 0, null, 30), 104);
                }
                // The fill and outline come after the rings, so they are drawn over them.
                c0.d_2.i0(canvas, colors.mapNode, 6.0F, secondPart.a_2, null, 120);
                c0.d_2.i0(canvas, colors.nodeOutline, 6.0F, secondPart.a_2, new c0.h_2(2.0F, 0.0F, 0, 0, null, 30), 104);
            }
        } finally {
            A.q_2.s(drawContext, previousSize);
        }
        return x_2.a;
    }
}
