// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope: draws on an android.graphics.Canvas.
package androidx.compose.ui.graphics.drawscope;

import android.graphics.Canvas;
import android.graphics.Paint;

public class DrawScope {
    public final Canvas canvas;
    public final float width;
    public final float height;
    public final float density;

    public DrawScope(Canvas canvas, float width, float height, float density) {
        this.canvas = canvas;
        this.width = width;
        this.height = height;
        this.density = density;
    }

    public float toPx(float dp) {
        return dp * density;
    }

    /** Size packed as Compose packs it: width bits high, height bits low. */
    public long getSize() {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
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
            p.setStrokeWidth(s.width);
            p.setStrokeCap(s.cap == 1 ? Paint.Cap.ROUND : s.cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
            if (s.pathEffect instanceof android.graphics.PathEffect) {
                p.setPathEffect((android.graphics.PathEffect) s.pathEffect);
            }
        } else {
            p.setStyle(Paint.Style.FILL);
        }
        return p;
    }
}
