// Stand-in for an R8-merged lambda class (initial value): rememberScrollState's initializer, a ScrollState (n.p0_2) at the given position.
package n;

public final class k0_2 implements B1.a {
    public final int initial;

    public k0_2(int initial) {
        this.initial = initial;
    }

    @Override
    public Object invoke() {
        return new p0_2(this.initial);
    }
}
