// Stand-in for SaveableStateHolderImpl's restore function under the obfuscated name t.K_2: a new holder under the parent registry.
package t;

public final class K_2 implements B1.c_2<Object, Object> {
    private final Object parentRegistry;

    public K_2(Object parentRegistry, int kind) {
        this.parentRegistry = parentRegistry;
    }

    @Override
    public Object f(Object saved) {
        return new t.M_2(parentRegistry);
    }
}
