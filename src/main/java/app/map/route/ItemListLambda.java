/*
 * Holds the arguments of one TrafficChart call so the chart can be composed again with the same
 * inputs. The change value handed to invoke is read and ignored.
 */
package app.map.route;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import runtime.ComposerOps;
import screens.ProxyScreenKt;
import ui.Modifier;

import java.util.List;

/**
 * Restart block that re-invokes TrafficChart with the captured items, width and modifier,
 * forcing the low bit of the stored flags on.
 */
public final class ItemListLambda implements Function2 {
    public final List items;
    public final Modifier modifier;
    /**
     * Change flags of the original call; updateChangedFlags receives them with the low bit set.
     */
    public final int flags;
    public final double width;

    public ItemListLambda(List items, double width, Modifier modifier, int flags) {
        this.items = items;
        this.width = width;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The same flags adjustment is used by every restart block in this package.
        int changedFlags = ComposerOps.updateChangedFlags(this.flags | 1);
        double width = this.width;
        Modifier modifier = this.modifier;
        ProxyScreenKt.TrafficChart(this.items, width, modifier, (H.p_2) composer, changedFlags);
        return Unit.INSTANCE;
    }
}
