// Stand-in for androidx.compose.ui.graphics.drawscope.DrawContext under the name painting.Painter (transform: the draw transform).
package painting;

public abstract class Painter {
    public Object transform;

    public abstract long getSize();

    public abstract android.graphics.Canvas getCanvas();

    public abstract void restore(long size);
}
