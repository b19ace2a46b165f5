/*
 * Restart block that composes ComposeHelpers.textColored again with the captured label, colour and
 * modifier. It forwards the stored flags with their low bit set, after updateChangedFlags, and
 * ignores the change value passed in.
 */
package app.map.route;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui.ComposeHelpers;
import runtime.Composer;
import runtime.ComposerOps;
import ui.Modifier;

public final class TextColorLambda implements Function2 {
    public final String label;
    public final long color;
    public final Modifier modifier;
    /**
     * Change flags of the original call; on restart the only change is that their low bit is set.
     */
    public final int flags;

    public TextColorLambda(String label, long color, Modifier modifier, int flags) {
        this.label = label;
        this.color = color;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int changedFlags = ComposerOps.updateChangedFlags(this.flags | 1);
        long color = this.color;
        Modifier modifier = this.modifier;
        ComposeHelpers.textColored(this.label, color, modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
