// Stand-in for androidx.compose.ui.graphics.drawscope.DrawContext under the name app.app.text.Painter (canvas, size).
package app.app.text;

public interface Painter {
    android.graphics.Canvas canvas();

    long size();

    void setSize(long size);
}
