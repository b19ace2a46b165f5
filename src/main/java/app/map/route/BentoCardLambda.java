/*
 * Fills a card with a header and a body of traffic data, separated by a 10-unit divider. The
 * header content is built from palette and title. The body content is built from items, width and
 * snapshot. Each is wrapped in its own composable lambda with a fixed key and passed to the card
 * helpers. When the change flags and the composer both allow skipping, nothing is emitted and the
 * group is skipped instead.
 */
package app.map.route;

import androidx.compose.foundation.layout.FillElement;
import app.bento.BentoColors;
import app.model.TrafficSnapshot;
import app.ui3.ConnectionsContentLambda;
import composables.ComposableLambda;
import composables.ComposableLambdaKt;
import kotlin.Unit;
import functions.CardContentBlock;
import kotlin.jvm.internal.Intrinsics;
import layout.ArrangementDefaults;
import layout.BentoCardScope;
import layout.CardKt;
import layout.CardParts;
import layout.SpacedArrangement;
import runtime.Composer;
import ui.ModifierCompanion;

import java.util.List;

public final class BentoCardLambda implements CardContentBlock {
    /**
     * Used only by the header content lambda; the body does not receive it.
     */
    public final BentoColors palette;
    public final String title;
    /**
     * Forwarded untouched, together with width and content, to BoxConstraintsLambda for the body.
     */
    public final List items;
    public final double width;
    public final TrafficSnapshot content;

    public BentoCardLambda(BentoColors bentoColors, String title, List items, double width, TrafficSnapshot trafficSnapshot) {
        this.palette = bentoColors;
        this.title = title;
        this.items = items;
        this.width = width;
        this.content = trafficSnapshot;
    }

    @Override // functions.CardContentBlock
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        BentoCardScope BentoCard = (BentoCardScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(BentoCard, "$this$BentoCard");
        // Content is emitted unless the flags mark the scope unchanged and the composer is
        // skipping; skipToGroupEnd then keeps the composer's position in step without re-running
        // the children.
        if ((intValue & 17) != 16 || !composer.skipping()) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;

            // The header card stacks its content from the top with 6 units between children; its
            // content lambda is built from the palette and title captured here.
            CardKt.card(fillElement, ArrangementDefaults.top, new SpacedArrangement(6), 0, 0, null, ComposableLambdaKt.composableLambda(796805455, new ConnectionsContentLambda(this.palette, 1, this.title), composer), composer, 1573302, 56);
            CardParts.divider(composer, androidx.compose.foundation.layout.c_2.c(companion, 10));
            FillElement fillElement2 = androidx.compose.foundation.layout.c_2.a;

            // The body lambda captures items, width and snapshot so that BoxConstraintsLambda can
            // choose a layout from the width it measures.
            ComposableLambda composableLambda = ComposableLambdaKt.composableLambda(108639422, new BoxConstraintsLambda(this.items, this.width, this.content), composer);
            CardParts.cardBody(fillElement2, null, false, composableLambda, composer, 3078);
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
