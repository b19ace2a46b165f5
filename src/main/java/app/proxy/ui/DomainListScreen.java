/*
 * Captures every argument of one DiagnosticsContent.DiagnosticsScreen call so that the
 * two-argument e method can replay it later with a new composer; all fields are final and are
 * passed through unchanged.
 */
package app.proxy.ui;

import java.util.List;

public final class DomainListScreen implements B1.e_2 {
    public final List domains;
    public final boolean enabled;
    public final String text;
    public final B1.c_2 onTextChange;
    public final B1.a onAdd;
    public final B1.a onEdit;
    public final B1.a onDelete;
    public final B1.c_2 onSelect;
    public final T.q_2 modifier;
    /**
     * Flags from the captured call; e sets bit 1 on them before handing them on.
     */
    public final int flags;

    public DomainListScreen(List list, boolean enabled, String text, B1.c_2 onTextChange, B1.a onAdd, B1.a onEdit, B1.a onDelete, B1.c_2 onSelect, T.q_2 modifier, int flags) {
        this.domains = list;
        this.enabled = enabled;
        this.text = text;
        this.onTextChange = onTextChange;
        this.onAdd = onAdd;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        H.p_2 $composer = (H.p_2) obj;
        // The flags are ORed with 1 and then passed through H.d_2.T; for example, stored flags 6
        // become 7 before that call.
        final int intValue = H.d_2.T(this.flags | 1);
        DiagnosticsContent.DiagnosticsScreen(
            this.domains,
            this.enabled,
            this.text,
            this.onTextChange,
            this.onAdd,
            this.onEdit,
            this.onDelete,
            this.onSelect,
            this.modifier,
            $composer,
            intValue
        );
        return o1.x_2.a;
    }
}
