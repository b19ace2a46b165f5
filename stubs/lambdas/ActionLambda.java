// Stand-in for an R8-merged lambda class (switch id, action): a keyboard-action handler (KeyboardActionScope -> Unit) that runs the given action (kind 5: the "done" key adds the typed entry).
package lambdas;

public final class ActionLambda implements B1.c_2 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 action;

    public ActionLambda(int kind, kotlin.jvm.functions.Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Object f(Object scope) {
        this.action.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
