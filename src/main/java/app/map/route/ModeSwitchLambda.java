/*
 * Keeps one snapshot, one modifier and one set of change flags, and composes the chosen traffic
 * composable with them when invoked. The mode is fixed at construction, so a given instance always
 * targets the same function.
 */
package app.map.route;

import app.model.TrafficSnapshot;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import runtime.ComposerOps;
import screens.ProxyScreenKt;
import ui.Modifier;

/**
 * Restart block for the traffic card. Mode 0 redraws TrafficCard and every other mode redraws
 * TrafficPanel, both with the same snapshot and modifier.
 */
public final class ModeSwitchLambda implements Function2 {
    /**
     * A mode of 0 selects TrafficCard; any other value, negative ones included, selects
     * TrafficPanel.
     */
    public final int mode;
    /**
     * Change flags of the original call; both branches set the low bit before passing them through
     * updateChangedFlags.
     */
    public final int flags;
    public final Modifier modifier;
    public final TrafficSnapshot state;

    public ModeSwitchLambda(TrafficSnapshot trafficSnapshot, Modifier modifier, int flags, int mode) {
        this.mode = mode;
        this.state = trafficSnapshot;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                TrafficSnapshot trafficSnapshot = this.state;
                Modifier modifier = this.modifier;
                // The passed change value is read and discarded; only the stored flags reach the
                // recomposed function.
                int changedFlags = ComposerOps.updateChangedFlags(this.flags | 1);
                ((Number) changedArg).intValue();
                ProxyScreenKt.TrafficCard(trafficSnapshot, modifier, (H.p_2) composerArg, changedFlags);
                return Unit.INSTANCE;
            default:
                TrafficSnapshot trafficSnapshot2 = this.state;
                Modifier modifier2 = this.modifier;
                int changedFlags2 = ComposerOps.updateChangedFlags(this.flags | 1);
                ((Number) changedArg).intValue();
                ProxyScreenKt.TrafficPanel(trafficSnapshot2, modifier2, (H.p_2) composerArg, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
