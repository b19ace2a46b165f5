/*
 * Renders one entry of items as an AppGroupRow whose click runs a ProxyCallbackAction wrapping
 * itemContent and that entry.
 */
package app.proxy.ui;

import app.model.AppConnectionGroup;

/**
 * Per-index item content. index picks the AppConnectionGroup from items and must be in range, or get
 * throws IndexOutOfBoundsException.
 */
public final class DomainItemsContent extends C1.l_2 implements B1.g_2 {
    public final java.util.List items;
    public final B1.e_2 itemContent;

    public DomainItemsContent(java.util.List list, B1.e_2 onEntryClick) {
        super(4);
        this.items = list;
        this.itemContent = onEntryClick;
    }

    @Override
    public final java.lang.Object b(java.lang.Object scopeArg, java.lang.Object indexArg, java.lang.Object composerArg, java.lang.Object changedArg) {
        s.c_2 itemScope = (s.c_2) scopeArg;
        int index = ((java.lang.Number) indexArg).intValue();
        H.p_2 composer = (H.p_2) composerArg;
        int changed = ((java.lang.Number) changedArg).intValue();
        int dirty = changed;
        // Scope bits are filled only when changed leaves them 0: 4 if f(itemScope) returns true,
        // else 2.
        if ((changed & 6) == 0) {
            dirty = (composer.f(itemScope) ? 4 : 2) | changed;
        }
        int indexBits = changed & 48;
        int dirtyWithIndex = dirty;
        if (indexBits == 0) {
            // Index bits are filled the same way, with 32 or 16 from d(index).
            dirtyWithIndex = dirty | (composer.d(index) ? 32 : 16);
        }
        // 147 keeps bits 128, 16, 2 and 1, and the row is skipped only for 146 with y() true. For
        // example, changed 0 with both checks false gives 18, so the row lays out.
        if ((dirtyWithIndex & 147) == 146 && composer.y()) {
            composer.M();
        } else {
            AppConnectionGroup entry = (AppConnectionGroup) this.items.get(index);
            composer.R(1301335887);
            composer.R(-927849515);
            // The action is rebuilt only when itemContent or the entry changes.
            boolean invalid = composer.f(this.itemContent) | composer.f(entry);
            java.lang.Object remembered = composer.H();
            if (invalid || remembered == H.l_2.a) {
                B1.e_2 entryCallback = this.itemContent;
                java.lang.Object clickAction = new ProxyCallbackAction(entryCallback, entry, 3);
                remembered = clickAction;
                composer.b0(clickAction);
            }
            B1.a onClick = (B1.a) remembered;
            composer.p(false);
            MonitorScreenKt.AppGroupRow(entry, onClick, composer, 0);
            composer.p(false);
        }
        return o1.x_2.a;
    }
}
