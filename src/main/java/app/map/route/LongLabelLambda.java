package app.map.route;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import runtime.ComposerOps;
import screens.ProxyScreenKt;

/**
 * Restart block that re-invokes LegendItem with the captured value, label and flags, forcing the
 * low bit of the flags on.
 */
public final class LongLabelLambda implements Function2 {
    public final long value;
    public final String label;
    public final int flags;

    public LongLabelLambda(int flags, long value, String label) {
        this.value = value;
        this.label = label;
        this.flags = flags;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int changedFlags = ComposerOps.updateChangedFlags(this.flags | 1);
        ProxyScreenKt.LegendItem(this.value, this.label, (H.p_2) composer, changedFlags);
        return Unit.INSTANCE;
    }
}
