/*
 * Wraps a one-argument callback and a fixed string into a no-argument action: invoke calls
 * onSelect.f(value) and returns o1.x_2.a.
 */
package app.proxy.ui;

public final class SelectAction implements B1.a {

    public final int tag;
    public final B1.c_2 onSelect;

    public final String value;

    public SelectAction(int tag, String value, B1.c_2 onSelect) {
        this.tag = tag;
        this.onSelect = onSelect;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // All three branches make the same call, so the tag has no effect on the result.
        switch (tag) {
            case 0:
                {
                    onSelect.f(value);
                    return o1.x_2.a;
                }
            case 1:
                {
                    onSelect.f(value);
                    return o1.x_2.a;
                }
            default:
                {
                    onSelect.f(value);
                    return o1.x_2.a;
                }
        }
    }
}
