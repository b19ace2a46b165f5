/*
 * Emits clickable counters into a FlowRow: apps, domains and, when the count is positive, the
 * blocked count with a flag set. The app and domain entries both invoke onAppsClick, while only
 * the blocked entry uses onBlockedClick.
 */
package app.proxy.ui;

import app.util.MessageFormatter;
import app.functions.Action;
import app.functions.CardContentBlock;
import app.layout.FlowRowScope;
import app.runtime.Composer;
import app.ui2.PrimitiveDecoder;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class StatisticsSection implements CardContentBlock {
    public final int appCount;
    public final Action onAppsClick;
    public final int domainCount;
    public final int blockedCount;
    public final Action onBlockedClick;

    public StatisticsSection(int appCount, Action onAppsClick, int domainCount, int blockedCount, Action onBlockedClick) {
        this.appCount = appCount;
        this.onAppsClick = onAppsClick;
        this.domainCount = domainCount;
        this.blockedCount = blockedCount;
        this.onBlockedClick = onBlockedClick;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        FlowRowScope rowScope = (FlowRowScope) scope;
        Composer comp = (Composer) composer;
        int changedFlags = ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$FlowRow");

        // Skips only when the flags masked by 17 equal 16 and the composer is skipping. Otherwise
        // the ternary never asks the composer.
        if ((changedFlags & 17) == 16 ? comp.skipping() : false) {
            comp.skipToGroupEnd();
        } else {
            PrimitiveDecoder.clickableText("Приложений: " + this.appCount, false, this.onAppsClick, comp, 0, 2);
            PrimitiveDecoder.clickableText("Доменов: " + this.domainCount, false, this.onAppsClick, comp, 0, 2);
            int blockedCount = this.blockedCount;
            // A zero or negative count shows no third entry. For example, 3 renders the text built
            // by formatWithCount, passing true where the other two entries pass false.
            if (blockedCount > 0) {
                PrimitiveDecoder.clickableText(MessageFormatter.formatWithCount(blockedCount, "Защита без прокси: "), true, this.onBlockedClick, comp, 48, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
