/*
 * Fills a card with the country pair content and, when the session has a non-blank last error, an
 * error banner beneath it. invoke wraps a CountryPairContent in a composable lambda inside a
 * full-size boxWithConstraints, so that content can react to the available width. It then reads
 * lastError from the same state to decide whether to show the banner.
 */
package app.proxy.ui;

import androidx.compose.foundation.layout.FillElement;

import app.bento.BentoColors;
import app.color.ColorOps;
import app.composable.ComposableLambdas;
import app.core.Surface;
import app.foundation.ModifierCompanion;
import app.functions.Action;
import app.functions.CardContentBlock;
import app.layout.CardScope;
import app.layout.LayoutBlocks;
import app.model.VpnSessionState;
import app.runtime.Composer;
import app.ui3.ListItemRenderer;
import app.shapes.RoundedCornerShapes;
import app.shapes.Shape;
import app.text.StringUtils;
import app.ui.ComposeHelpers;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import ru.obnoro.proxyswitcher.contracts.CountryInfo;

public final class ProxyCountryCard implements CardContentBlock {
    public final VpnSessionState state;
    public final BentoColors profile;
    public final CountryInfo country;
    public final CountryInfo secondaryCountry;
    public final float padding;
    public final Action onClick;

    public ProxyCountryCard(VpnSessionState state, BentoColors profile, CountryInfo country, CountryInfo secondaryCountry, float padding, Action onClick) {
        this.state = state;
        this.profile = profile;
        this.country = country;
        this.secondaryCountry = secondaryCountry;
        this.padding = padding;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        CardScope cardScope = (CardScope) scope;
        Composer comp = (Composer) composer;
        int changedFlags = ((Number) changed).intValue();

        Intrinsics.checkNotNullParameter(cardScope, "$this$BentoCard");

        // Content is skipped only when the flags masked by 17 equal 16 and the composer allows
        // skipping. For example, flags of 16 can skip, while 17 or 0 always recompose.
        if ((changedFlags & 17) != 16 || !comp.skipping()) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            FillElement fill = androidx.compose.foundation.layout.c_2.a;
            float padding = this.padding;
            Action onClick = this.onClick;
            CountryInfo country = this.country;
            CountryInfo secondaryCountry = this.secondaryCountry;
            VpnSessionState state = this.state;

            // The captured fields are passed into a new CountryPairContent, which runs its own
            // width test and skip check inside the box.
            LayoutBlocks.boxWithConstraints(fill, null, false, ComposableLambdas.composableLambda(1854705305,
                new CountryPairContent(country, secondaryCountry, state, padding, onClick), comp
            ), comp, 3078);

            VpnSessionState currentState = this.state;
            String lastError = currentState.lastError;
            // The null check runs first, so isBlank never receives null. When either test fails,
            // nothing is emitted after the box.
            if (lastError != null && !StringUtils.isBlank(lastError)) {
                // The value 10 serves both as the spacer size and as the banner's corner radius.
                float spacing = 10;
                LayoutBlocks.spacer(comp, androidx.compose.foundation.layout.c_2.c(modifierCompanion, spacing));
                Shape shape = RoundedCornerShapes.create(spacing);
                BentoColors c = this.profile;
                long errorColor = c.error;

                // The banner fill is the profile's error colour at 10% alpha, and its 1-wide
                // border uses the same colour at 35%. ListItemRenderer draws the message from the
                // current state.
                Surface.surface(
                    null, shape, ColorOps.withAlpha(0.1F, errorColor), 0L, 0.0F, 0.0F,
                    ComposeHelpers.createBrush(1, ColorOps.withAlpha(0.35F, errorColor)),
                    ComposableLambdas.composableLambda(-1546557511, new ListItemRenderer(currentState, 3, c), comp),
                    comp, 12582912, 57
                );
            }
        } else {
            comp.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
