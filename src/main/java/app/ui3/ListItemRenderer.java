package app.ui3;

import app.bento.BentoColors;
import app.model.VpnSessionState;
import ru.obnoro.proxyswitcher.contracts.RuleProfile;

/**
 * One text content for each variant: 3 is the error banner of the proxy card (a VpnSessionState's
 * lastError in the colors' error colour), 4 the anchor of the rule-set menu (the selected rule
 * set's name with an arrow), 5 a menu item (a rule set's name, ticked when it is the selected one).
 */
public final class ListItemRenderer implements B1.e_2 {
    public final Object subject;
    public final int variant;
    public final Object extra;

    public ListItemRenderer(Object subject, int variant, Object extra) {
        this.subject = subject;
        this.variant = variant;
        this.extra = extra;
    }

    @Override
    public final Object e(Object composerObject, Object changedFlags) {
        H.p_2 composer = (H.p_2) composerObject;
        if ((((Number) changedFlags).intValue() & 3) == 2 && composer.y()) {
            composer.M();
            return o1.x_2.a;
        }
        T.q_2 padding = androidx.compose.foundation.layout.a.i(T.n_2.a, 12, 10);
        switch (this.variant) {
            case 3: {
                String error = ((VpnSessionState) this.subject).lastError;
                E.r2.b(error, padding, ((BentoColors) this.extra).error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131064);
                break;
            }
            case 4: {
                BentoColors colors = (BentoColors) this.extra;
                E.r2.b(((RuleProfile) this.subject).getName() + "  \u25be", padding, colors.textPrimary, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131064);
                break;
            }
            default: {
                RuleProfile profile = (RuleProfile) this.subject;
                RuleProfile selected = (RuleProfile) this.extra;
                boolean isSelected = selected != null && profile.getId().equals(selected.getId());
                E.r2.b((isSelected ? "\u2713 " : "") + profile.getName(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 0, 0, 131070);
                break;
            }
        }
        return o1.x_2.a;
    }
}
