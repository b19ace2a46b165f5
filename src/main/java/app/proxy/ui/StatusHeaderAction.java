/*
 * Stores a label, an enabled flag, a click callback and two masks. On e, it calls Z1.a.G again
 * with them and the composer from its first argument. changed is or-ed with 1 and passed through
 * H.d_2.T, and defaults is passed as is.
 */
package app.proxy.ui;

public final class StatusHeaderAction implements B1.e_2 {
    public final String label;
    public final boolean enabled;
    public final B1.a onClick;
    public final int changed;
    public final int defaults;

    public StatusHeaderAction(String label, boolean enabled, B1.a onClick, int changed, int defaults) {
        this.label = label;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        H.p_2 composer = (H.p_2) composerArg;
        int updatedChanged = H.d_2.T(changed | 1);
        Z1.a.G(label, enabled, onClick, composer, updatedChanged, defaults);
        return o1.x_2.a;
    }
}
