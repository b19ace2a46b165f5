package views;

import app.bento.BentoColors;
import app.ui3.RulesEditorState;

/**
 * Content of the rule-set picker field on the rules card (ProxyProfileContent2, kind 6): the name
 * of the rule set being edited, with an arrow that shows the field opens a list.
 */
public final class DraftContent implements B1.e_2 {
    public final RulesEditorState draft;
    public final int kind;
    public final BentoColors colors;

    public DraftContent(RulesEditorState draft, int kind, BentoColors colors) {
        this.draft = draft;
        this.kind = kind;
        this.colors = colors;
    }

    @Override
    public final Object e(Object composerObject, Object changedFlags) {
        H.p_2 composer = (H.p_2) composerObject;
        if ((((Number) changedFlags).intValue() & 3) == 2 && composer.y()) {
            composer.M();
        } else {
            E.r2.b(this.draft.name + "  \u25be", androidx.compose.foundation.layout.a.i(T.n_2.a, 12, 10), this.colors.textPrimary, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131064);
        }
        return o1.x_2.a;
    }
}
