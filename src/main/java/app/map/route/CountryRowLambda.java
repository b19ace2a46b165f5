/*
 * Restart block that calls ComposeHelpers.countryPair again with the captured from/to countries,
 * selection, enabled flag, height and modifier. The change value passed to invoke is read and
 * ignored. The stored flags get their low bit forced on and go through updateChangedFlags, while
 * extraFlags are passed on unchanged.
 */
package app.map.route;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui.ComposeHelpers;
import ru.obnoro.proxyswitcher.contracts.CountryInfo;
import runtime.Composer;
import runtime.ComposerOps;
import ui.Modifier;

public final class CountryRowLambda implements Function2 {
    public final CountryInfo from;
    public final CountryInfo to;
    public final boolean selected;
    public final boolean enabled;
    public final float height;
    public final Modifier modifier;
    /**
     * Change flags of the original call; on restart the only change is that their low bit is set.
     */
    public final int flags;
    /**
     * Second flags word of the original call, forwarded exactly as stored.
     */
    public final int extraFlags;

    public CountryRowLambda(CountryInfo from, CountryInfo to, boolean selected, boolean enabled, float height, Modifier modifier, int flags, int extraFlags) {
        this.from = from;
        this.to = to;
        this.selected = selected;
        this.enabled = enabled;
        this.height = height;
        this.modifier = modifier;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int changedFlags = ComposerOps.updateChangedFlags(this.flags | 1);
        Modifier modifier = this.modifier;
        int extra = this.extraFlags;
        ComposeHelpers.countryPair(this.from, this.to, this.selected, this.enabled, this.height, modifier, composer, changedFlags, extra);
        return Unit.INSTANCE;
    }
}
