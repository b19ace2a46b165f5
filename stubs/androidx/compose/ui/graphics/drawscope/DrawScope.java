// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope: draws on an android.graphics.Canvas.
package androidx.compose.ui.graphics.drawscope;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.compose.ui.geometry.Geometry;

/**
 * Unlike Compose's DrawScope, which is an interface, this is a class that paints straight onto an
 * android.graphics.Canvas with a new Paint for each call, and its drawCircle, drawPath and
 * drawLine take no alpha, colorFilter or blendMode, all of which Compose's versions accept.
 */
public class DrawScope implements c0.d_2, drawing.DrawScope {
    public final Canvas canvas;
    public final float width;
    public final float height;
    public final float density;
    private final DrawContext context;

    public DrawScope(Canvas canvas, float width, float height, float density) {
        this.canvas = canvas;
        this.width = width;
        this.height = height;
        this.density = density;
        this.context = new DrawContext(this);
    }

    @Override
    public float toPx(float dp) {
        return dp * density;
    }

    /** Size packed as Compose packs it. */
    public long getSize() {
        return Geometry.pack(width, height);
    }

    @Override
    public long size() {
        return getSize();
    }

    @Override
    public long c() {
        return getSize();
    }

    @Override
    public DrawContext Z() {
        return context;
    }

    @Override
    public DrawContext drawContext() {
        return context;
    }

    public void drawCircle(long color, float radius, long center, Object style) {
        canvas.drawCircle(Geometry.first(center), Geometry.second(center), radius, paint(color, 1f, style));
    }

    public void drawPath(Object path, long color, Object style) {
        android.graphics.Path p = path instanceof a0.H_2 ? ((a0.H_2) path).asAndroidPath()
                : path instanceof graphics.Path ? ((graphics.Path) path).asAndroidPath() : (android.graphics.Path) path;
        canvas.drawPath(p, paint(color, 1f, style));
    }

    public void drawLine(long color, long start, long end, float strokeWidth, int cap) {
        Paint p = paint(color, 1f, null);
        p.setStrokeWidth(strokeWidth);
        p.setStrokeCap(cap == 1 ? Paint.Cap.ROUND : cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
        canvas.drawLine(Geometry.first(start), Geometry.second(start), Geometry.first(end), Geometry.second(end), p);
    }

    /** drawCircle$default(color, radius, center, style, mask): a set bit of mask means "not given". */
    public static void drawCircle(Object scope, long color, float radius, long center, Object style, int mask) {
        DrawScope s = (DrawScope) scope;
        float r = (mask & 2) != 0 ? Math.min(s.width, s.height) / 2 : radius;
        long c = (mask & 4) != 0 ? Geometry.pack(s.width / 2, s.height / 2) : center;
        s.drawCircle(color, r, c, (mask & 16) != 0 ? null : style);
    }

    public static Paint paint(long color, float alpha, Object style) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        Integer c = androidx.compose.ui.platform.ComposeView.argb(color);
        p.setColor(c == null ? 0xff000000 : c);
        if (alpha < 1f) {
            p.setAlpha(Math.round(p.getAlpha() * alpha));
        }
        if (style instanceof Stroke) {
            Stroke s = (Stroke) style;
            p.setStyle(Paint.Style.STROKE);
            // Stroke.miter is never given to the paint here, while Compose sets it as the paint's
            // miter limit.
            p.setStrokeWidth(s.width);
            p.setStrokeCap(s.cap == 1 ? Paint.Cap.ROUND : s.cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
            p.setStrokeJoin(s.join == 1 ? Paint.Join.ROUND : s.join == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);
            Object e = s.pathEffect;
            if (e instanceof a0.j_2) {
                p.setPathEffect(((a0.j_2) e).effect);
            } else if (e instanceof graphics.AndroidPathEffect) {
                p.setPathEffect(((graphics.AndroidPathEffect) e).effect);
            }
        } else {
            p.setStyle(Paint.Style.FILL);
        }
        return p;
    }
}
