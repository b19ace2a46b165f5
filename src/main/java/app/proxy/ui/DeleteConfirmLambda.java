/*
 * Draws the title text of a delete confirmation. One class serves both dialogs: kind 0 gives the
 * profile question, and any other value gives the rule-set question.
 */
package app.proxy.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.core.Text;
import runtime.Composer;

public final class DeleteConfirmLambda implements Function2 {
    /**
     * Shared singletons used by the dialog caches, so each wording is instantiated once.
     */
    public static final DeleteConfirmLambda profileDelete = new DeleteConfirmLambda(0);
    public static final DeleteConfirmLambda ruleSetDelete = new DeleteConfirmLambda(1);
    public final int kind;

    public DeleteConfirmLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Skips drawing when the flags mark the call as unchanged and the composer allows
                // skipping; otherwise it emits the question text.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Text.text("Удалить профиль?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    Text.text("Удалить набор правил?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
