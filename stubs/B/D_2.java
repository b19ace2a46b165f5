// Stand-in for an R8-merged composable lambda class (switch id, content, holder): kind 14 composes the app content inside the saveable-state holder that AppTheme provides.
package B;

import androidx.compose.runtime.Composables;
import androidx.compose.runtime.Composer;

public final class D_2 implements B1.e_2 {
    public final int kind;
    public final Object content;
    public final Object holder;

    public D_2(int kind, Object content, Object holder) {
        this.kind = kind;
        this.content = content;
        this.holder = holder;
    }

    @Override
    public Object e(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if ((((Number) changed).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            Composables.invoke(this.content, c, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
