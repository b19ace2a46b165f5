// Stand-in for androidx.activity.compose's BackHandler restart block under the obfuscated name c.d_2: kept for the scope;
// a pass always restarts from the root, so it is never run.
package c;

public final class d_2 implements B1.e_2 {
    public final boolean enabled;
    public final Object onBack;
    public final int changed;

    public d_2(boolean enabled, Object onBack, int changed) {
        this.enabled = enabled;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public Object e(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
