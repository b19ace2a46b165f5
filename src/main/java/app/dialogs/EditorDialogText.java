package app.dialogs;

import app.ui3.RulesEditorState;

/**
 * Body text of an editor's dialog. ProxySettingsScreen builds it with kind 5 for the rule-set
 * delete dialog, which names the rule set being edited.
 */
public final class EditorDialogText implements B1.e_2 {
    public final int kind;
    public final Object editor;

    public EditorDialogText(int kind, Object editor) {
        this.kind = kind;
        this.editor = editor;
    }

    @Override
    public final Object e(Object composerObject, Object changedFlags) {
        H.p_2 composer = (H.p_2) composerObject;
        if ((((Number) changedFlags).intValue() & 3) == 2 && composer.y()) {
            composer.M();
        } else {
            String name = ((RulesEditorState) this.editor).name;
            E.r2.b("\u041d\u0430\u0431\u043e\u0440 \u043f\u0440\u0430\u0432\u0438\u043b \u00ab" + name + "\u00bb \u0431\u0443\u0434\u0435\u0442 \u0443\u0434\u0430\u043b\u0451\u043d.",
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return o1.x_2.a;
    }
}
