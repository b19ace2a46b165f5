/*
 * Renders the session's status title as bold body-style text in the given colour, padded 10 by 5.
 * It is skipped when the flags mark it unchanged and the composer is skipping.
 */
package app.map.route;

import app.model.VpnSessionState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.core.AppTheme;
import app.core.LocalAppTheme;
import app.core.Text;
import runtime.Composer;
import style.FontWeight;
import textlayout.TextLayoutLambda;
import typography.TextStyle;
import ui.Modifier;
import ui.ModifierCompanion;

public final class LabelTextLambda implements Function2 {
    public final VpnSessionState proxy;
    public final long color;

    public LabelTextLambda(VpnSessionState vpnSessionState, long color) {
        this.proxy = vpnSessionState;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.skipping()) {
            // The title is read from the session state on each run, so it follows whichever state
            // object was captured.
            String statusTitle = this.proxy.getStatusTitle();
            TextStyle textStyle = ((AppTheme) composer.consume(LocalAppTheme.local)).body;
            FontWeight bold = FontWeight.bold;
            Modifier paddingHV = androidx.compose.foundation.layout.a.i(ModifierCompanion.INSTANCE, 10, 5);
            TextLayoutLambda textLayoutLambda = new TextLayoutLambda(3);
            Text.text(statusTitle, paddingHV, this.color, 0L, null, bold, null, 0L, null, textLayoutLambda, 0L, 0, false, 0, 0, null, textStyle, composer, 196656, 0, 64984);
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
