/*
 * Restart block that calls ComposeHelpers.sessionControls again with the captured session state,
 * alpha, click action and modifier. The stored flags get their low bit forced on and pass through
 * updateChangedFlags; extraFlags go through unchanged. The change value given to invoke is
 * ignored.
 */
package app.map.route;

import app.model.VpnSessionState;
import kotlin.Unit;
import functions.Action;
import kotlin.jvm.functions.Function2;
import app.ui.ComposeHelpers;
import runtime.Composer;
import runtime.ComposerOps;
import ui.Modifier;

public final class ProxyItemLambda implements Function2 {
    public final VpnSessionState proxy;
    public final float alpha;
    public final Action onClick;
    public final Modifier modifier;
    /**
     * Change flags of the original call, adjusted on restart only by setting the low bit.
     */
    public final int flags;
    /**
     * Second flags word, forwarded exactly as stored.
     */
    public final int extraFlags;

    public ProxyItemLambda(VpnSessionState vpnSessionState, float alpha, Action action, Modifier modifier, int flags, int extraFlags) {
        this.proxy = vpnSessionState;
        this.alpha = alpha;
        this.onClick = action;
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
        ComposeHelpers.sessionControls(this.proxy, this.alpha, this.onClick, modifier, composer, changedFlags, extra);
        return Unit.INSTANCE;
    }
}
