/*
 * Provides composable content in two modes selected by kind. The list-item mode draws a card whose
 * content is a fresh kind-0 instance built from the same connections, filter state and colours.
 * That inner mode runs in the card's column scope and shows one muted, body-style message. Which
 * message appears depends only on whether the connection list is empty.
 */
package app.proxy.ui;

import material.TextComponents;
import material.TypeScale;
import material.TypeScaleLocal;

import runtime.ComposeContext;

import java.util.List;

import composables.LambdaFactory;
import core.UnitValue;
import app.bento.BentoColors;
import design.Widgets;
import jvminternal.Checks;
import lambdas.Lambda3;
import layout.ColumnReceiver;
import lazy.ItemReceiver;
import outline.Outlined;
import text.TextStyling;
import app.ui3.ConnectionsUiState;

public final class ProfileListContent2 implements Lambda3 {
    public final int kind;
    public final List connections;
    public final ConnectionsUiState filterState;
    public final BentoColors theme;

    public ProfileListContent2(List list, ConnectionsUiState connectionsState, BentoColors palette, int kind) {
        this.kind = kind;
        this.connections = list;
        this.filterState = connectionsState;
        this.theme = palette;
    }

    // Kind 0 draws the empty-state text inside a card; any other kind wraps that card as a list item.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                ColumnReceiver scope = (ColumnReceiver) obj;
                ComposeContext composer = (ComposeContext) obj2;
                int flags = ((Number) obj3).intValue();
                Checks.checkNotNullParameter(scope, "$this$BentoCard");
                // Skips only when bit 16 is set, bit 1 is clear and the composer is skipping:
                // flags 16 can skip, while 17 or 0 always redraw.
                if ((flags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // An empty list gets the general hint; a non-empty list gets a message naming
                    // the current route filter's label.
                    String str = this.connections.isEmpty()
                            ? "Активных или недавних соединений пока нет. Запустите прокси и откройте любое приложение или сайт."
                            : Outlined.concat3("Нет соединений по выбранному фильтру («",
                                    this.filterState.routeFilter.label,
                                    "»). Переключите фильтр на «Все маршруты», чтобы увидеть прямой трафик.");
                    // The body style is read from the composer's current type scale, and the
                    // colour comes from theme.muted.
                    TextStyling style = ((TypeScale) composer.consume(TypeScaleLocal.current)).bodyStyle;
                    TextComponents.text(str, null, this.theme.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
                }
                return UnitValue.INSTANCE;
            }
            default: {
                ItemReceiver itemScope = (ItemReceiver) obj;
                ComposeContext composer = (ComposeContext) obj2;
                int flags = ((Number) obj3).intValue();
                Checks.checkNotNullParameter(itemScope, "$this$item");
                if ((flags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // A new kind-0 instance is made on every call here and passed to
                    // LambdaFactory.remember under a fixed key as the card's content.
                    Widgets.bentoCard(null, 0L, 0L, 0.0f, 0.0f, null, null, LambdaFactory.remember(-1990021760, new ProfileListContent2(this.connections, this.filterState, this.theme, 0), composer), composer, 12582912, 127);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
