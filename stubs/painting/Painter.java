// Stand-in for androidx.compose.ui.graphics.drawscope.DrawContext under the name painting.Painter.
package painting;

public interface Painter {
    long getSize();

    android.graphics.Canvas getCanvas();

    void restore(long size);
}
