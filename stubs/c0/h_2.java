// Stand-in for androidx.compose.ui.graphics.drawscope.Stroke under the name c0.h_2 (constructor with defaults mask).
package c0;

public class h_2 extends androidx.compose.ui.graphics.drawscope.Stroke {
    public h_2(float width, float miter, int cap, int join, Object pathEffect, int mask) {
        super((mask & 1) != 0 ? 0f : width, (mask & 2) != 0 ? 4f : miter, (mask & 4) != 0 ? 0 : cap, (mask & 8) != 0 ? 0 : join,
                (mask & 16) != 0 ? null : pathEffect);
    }
}
