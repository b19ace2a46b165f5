// Stand-in for androidx.compose.ui.Alignment (and its Horizontal/Vertical kinds): an android.view.Gravity.
package androidx.compose.ui;

import android.view.Gravity;

/**
 * Each alignment is one android.view.Gravity value, and one class serves the two-dimensional,
 * Horizontal and Vertical kinds, which Compose keeps as separate bias-based types.
 */
public class Alignment implements T.h_2, T.c_2, T.g_2, ui.VerticalAlignment, ui.HorizontalAlignment, app.modifier.VerticalAlignment,
        uicore.VerticalAlignment, modifier.HorizontalAlignment, ui.Alignment, modifier.Alignment {
    public static final Alignment TopStart = new Alignment(Gravity.TOP | Gravity.START);
    public static final Alignment TopCenter = new Alignment(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
    public static final Alignment TopEnd = new Alignment(Gravity.TOP | Gravity.END);
    public static final Alignment CenterStart = new Alignment(Gravity.CENTER_VERTICAL | Gravity.START);
    public static final Alignment Center = new Alignment(Gravity.CENTER);
    public static final Alignment CenterEnd = new Alignment(Gravity.CENTER_VERTICAL | Gravity.END);
    public static final Alignment BottomStart = new Alignment(Gravity.BOTTOM | Gravity.START);
    public static final Alignment BottomCenter = new Alignment(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    public static final Alignment BottomEnd = new Alignment(Gravity.BOTTOM | Gravity.END);
    public static final Alignment Top = new Alignment(Gravity.TOP);
    public static final Alignment CenterVertically = new Alignment(Gravity.CENTER_VERTICAL);
    public static final Alignment Bottom = new Alignment(Gravity.BOTTOM);
    public static final Alignment Start = new Alignment(Gravity.START);
    public static final Alignment CenterHorizontally = new Alignment(Gravity.CENTER_HORIZONTAL);
    public static final Alignment End = new Alignment(Gravity.END);

    public final int gravity;

    public Alignment(int gravity) {
        this.gravity = gravity;
    }
}
