/*
 * Fills a FlowRow scope with bordered package chips, each labelled by the text that onClick
 * returns for its package name. Labels are cached per package and rebuilt only when the package
 * name or the keys list changes, and each chip's content receives onEdit.
 */
package app.proxy.ui;

import app.bento.BentoColors;

import app.ui3.RulesEditorState;

/**
 * Draws one chip per package in androidPackages, in the collection's iteration order. Each chip holds
 * a mode 0 DomainListContent.
 */
public final class DomainFlowRowContent implements B1.f_2 {
    public final RulesEditorState domains;
    /**
     * Only compared for change as part of the label cache check; its contents are never read.
     */
    public final java.util.List keys;
    public final BentoColors theme;
    /**
     * Maps a package name to a CharSequence label; the result is cast to String before it is
     * cached.
     */
    public final B1.c_2 onClick;
    public final B1.c_2 onEdit;

    public DomainFlowRowContent(RulesEditorState rulesEditorState, java.util.List list, BentoColors bentoColors, B1.c_2 onClick, B1.c_2 onEdit) {
        this.domains = rulesEditorState;
        this.keys = list;
        this.theme = bentoColors;
        this.onClick = onClick;
        this.onEdit = onEdit;
    }

    @Override
    public final java.lang.Object d(java.lang.Object scopeArg, java.lang.Object composerArg, java.lang.Object changedArg) {
        r.P_2 flowRowScope = (r.P_2) scopeArg;
        H.p_2 composer = (H.p_2) composerArg;
        int changed = ((java.lang.Number) changedArg).intValue();
        C1.k_2.e(flowRowScope, "$this$FlowRow");
        if ((changed & 17) == 16 && composer.y()) {
            composer.M();
        } else {
            RulesEditorState rulesEditorState = this.domains;
            java.util.Iterator it = rulesEditorState.androidPackages.iterator();
            while (it.hasNext()) {
                java.lang.String packageName = (java.lang.String) it.next();
                composer.R(1301029108);
                // A different onClick alone does not rebuild the label, since it is not part of
                // this check.
                boolean invalid = composer.f(packageName) | composer.f(this.keys);
                java.lang.Object remembered = composer.H();
                if (invalid || remembered == H.l_2.a) {
                    CharSequence charSequence = (CharSequence) this.onClick.f(packageName);
                    // Fall back to the package name when no label is known
                    if (K1.p_2.p0(charSequence)) {
                        charSequence = packageName;
                    }
                    remembered = (java.lang.String) charSequence;
                    composer.b0(remembered);
                }
                java.lang.String label = (java.lang.String) remembered;
                composer.p(false);
                w.d_2 chipShape = w.e_2.a(10);
                BentoColors bentoColors = this.theme;
                // Chip shape uses 10 with a 1-wide chipBorder stroke over chipBackground; onEdit
                // becomes the chip's select callback.
                E.j2_2.a(null, chipShape, bentoColors.chipBackground, 0L, 0.0f, 0.0f, Z.g_2.b(1, bentoColors.chipBorder), P.f_2.b(-1720963490, new DomainListContent(packageName, label, bentoColors, this.onEdit), composer), composer, 12582912, 57);
            }
        }
        return o1.x_2.a;
    }
}
