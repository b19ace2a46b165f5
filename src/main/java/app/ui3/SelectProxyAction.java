/*
 * Wraps a handler and a PackageFilters mode as a no-argument action. Invoking it passes mode to
 * handler.f and returns o1.x_2.a, with the same result for every kind.
 */
package app.ui3;

public final class SelectProxyAction implements B1.a {
    public final int kind;
    public final B1.c_2 handler;
    public final PackageFilters mode;

    public SelectProxyAction(B1.c_2 handler, PackageFilters mode, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                handler.f(mode);
                return o1.x_2.a;
            }
            default: {
                handler.f(mode);
                return o1.x_2.a;
            }
        }
    }
}
