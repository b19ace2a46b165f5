// Stand-in for androidx.compose.ui.draw.DrawModifierKt under the obfuscated name a (a: drawBehind).
package androidx.compose.ui.draw;

public final class a {
    private a() {
    }

    public static androidx.compose.ui.Modifier a(Object modifier, Object onDraw) {
        return androidx.compose.foundation.layout.Modifiers.drawBehind(modifier, onDraw);
    }
}
