// Stand-in for androidx.compose.ui.graphics.drawscope.DrawContext under the obfuscated name F0.o_2:
// l() the size, h() the canvas (f: save), d the transform (B.I0_2: z scale); restore(size) undoes save.
package F0;

public class o_2 extends painting.Painter implements app.app.text.Painter {
    private final androidx.compose.ui.graphics.drawscope.DrawScope scope;
    public final B.I0_2 d;

    public o_2(androidx.compose.ui.graphics.drawscope.DrawScope scope) {
        this.scope = scope;
        this.d = new B.I0_2(scope.canvas);
        this.transform = d;
    }

    public long l() {
        return scope.getSize();
    }

    @Override
    public long getSize() {
        return scope.getSize();
    }

    public B.I0_2 h() {
        return d;
    }

    @Override
    public android.graphics.Canvas getCanvas() {
        return scope.canvas;
    }

    @Override
    public android.graphics.Canvas canvas() {
        return scope.canvas;
    }

    @Override
    public long size() {
        return scope.getSize();
    }

    @Override
    public void setSize(long size) {
    }

    /** Ends a save/transform block begun with h().f() or getCanvas().save(). */
    @Override
    public void restore(long size) {
        scope.canvas.restore();
    }
}
