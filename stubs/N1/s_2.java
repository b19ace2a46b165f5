// Stand-in for an R8-merged semantics lambda class (switch id): kind 20 describes the traffic chart for accessibility.
package N1;

public final class s_2 implements B1.c_2 {
    public final int kind;

    public s_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object f(Object receiver) {
        ((x0.j_2) receiver).d.put(x0.s_2.ContentDescription, "График трафика");
        return kotlin.Unit.INSTANCE;
    }
}
