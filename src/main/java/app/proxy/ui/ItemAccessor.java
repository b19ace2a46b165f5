package app.proxy.ui;

/**
 * Both kinds behave the same: the argument is narrowed to int, looked up in items, and null is
 * returned.
 */
public final class ItemAccessor extends C1.l_2 implements B1.c_2 {
    public final int kind;
    public final v1.a items;

    public ItemAccessor(v1.a itemSource, int i) {
        super(1);
        this.kind = i;
        this.items = itemSource;
    }

    @Override
    public final Object f(Object obj) {
        switch (this.kind) {
            case 0:
                int intValue = ((Number) obj).intValue();
                ((v1.b_2) this.items).get(intValue);
                return null;
            default:
                int intValue2 = ((Number) obj).intValue();
                ((v1.b_2) this.items).get(intValue2);
                return null;
        }
    }
}
