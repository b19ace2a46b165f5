// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope under the obfuscated name c0.d_2 (c size,
// Z draw context, i0 drawCircle$default, l drawPath$default).
package c0;

import androidx.compose.ui.graphics.drawscope.DrawScope;

public interface d_2 {
    long c();

    F0.o_2 Z();

    static void i0(Object scope, long color, float radius, long center, Object style, int mask) {
        DrawScope.drawCircle(scope, color, radius, center, style, mask);
    }

    static void l(Object scope, Object path, long color, Object style, int mask) {
        ((DrawScope) scope).drawPath(path, color, (mask & 8) != 0 ? null : style);
    }
}
