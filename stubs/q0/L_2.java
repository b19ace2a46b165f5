// Stand-in for an R8-merged lambda class (switch id, registry): kind 5 is rememberSaveable's initializer of AppTheme's saveable-state holder (t.M_2) over the parent registry.
package q0;

public final class L_2 implements B1.a {
    public final int kind;
    public final Object parentRegistry;

    public L_2(int kind, Object parentRegistry) {
        this.kind = kind;
        this.parentRegistry = parentRegistry;
    }

    @Override
    public Object invoke() {
        return new t.M_2(this.parentRegistry);
    }
}
