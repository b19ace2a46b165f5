// Stand-in for a semantics block under the name semantics.SemanticsLambda: sets the content description from value.
package semantics;

public final class SemanticsLambda implements B1.c_2<Object, Object> {
    private final int kind;
    private final Object value;

    public SemanticsLambda(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object f(Object receiver) {
        x0.s_2.d(receiver, String.valueOf(value));
        return kotlin.Unit.INSTANCE;
    }
}
