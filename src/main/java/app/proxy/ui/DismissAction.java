package app.proxy.ui;

/**
 * Confirm action of a delete dialog (ActionButtonSlot kinds 1 and 2): hides the dialog, then runs
 * the action.
 */
public final class DismissAction implements B1.a {
    public final B1.a action;
    public final H.c0_2 dialogVisible;
    public final int kind;

    public DismissAction(B1.a action, H.c0_2 dialogVisible, int kind) {
        this.action = action;
        this.dialogVisible = dialogVisible;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.dialogVisible.setValue(Boolean.FALSE);
        this.action.invoke();
        return o1.x_2.a;
    }
}
