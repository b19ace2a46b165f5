// Stand-in for androidx.compose.ui.graphics.drawscope.DrawContext (its canvas and transform) under
// the spellings F0.o_2 (l size, h canvas, d transform) and painting.Painter (getSize, getCanvas, transform).
package androidx.compose.ui.graphics.drawscope;

public class DrawContext extends F0.o_2 {
    public DrawContext(DrawScope scope) {
        super(scope);
    }
}
