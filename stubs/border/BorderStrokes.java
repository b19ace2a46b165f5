// Stand-in for androidx.compose.foundation.BorderStrokeKt.BorderStroke(width, color) under the name border.BorderStrokes.
package border;

public final class BorderStrokes {
    private BorderStrokes() {
    }

    public static n.u_2 borderStroke(float width, long color) {
        return new n.u_2(width, color);
    }
}
