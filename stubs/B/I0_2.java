// Stand-in under the obfuscated name B.I0_2 for two Compose internals seen at its call sites: the draw
// transform of a DrawContext (f: save, z: scale about a pivot, rotate) and a fling/decay helper made from a density.
package B;

public class I0_2 {
    private final android.graphics.Canvas canvas;

    public I0_2(Object densityOrCanvas) {
        this.canvas = densityOrCanvas instanceof android.graphics.Canvas ? (android.graphics.Canvas) densityOrCanvas : null;
    }

    /** save */
    public void f() {
        if (canvas != null) {
            canvas.save();
        }
    }

    /** scale(scaleX, scaleY, pivot) with the pivot as a packed Offset */
    public void z(float scaleX, float scaleY, long pivot) {
        if (canvas != null) {
            canvas.scale(scaleX, scaleY, androidx.compose.ui.geometry.Geometry.first(pivot), androidx.compose.ui.geometry.Geometry.second(pivot));
        }
    }

    public void scale(float scaleX, float scaleY, long pivot) {
        z(scaleX, scaleY, pivot);
    }

    public void rotate(float degrees, long pivot) {
        if (canvas != null) {
            canvas.rotate(degrees, androidx.compose.ui.geometry.Geometry.first(pivot), androidx.compose.ui.geometry.Geometry.second(pivot));
        }
    }
}
