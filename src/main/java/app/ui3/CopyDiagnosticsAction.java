/*
 * Runs one of four no-argument actions, chosen by kind, over three untyped slots and returns the
 * shared unit value. Kind 0 passes the current text and flag from two states to a two-argument
 * function. Kind 1 copies a generated summary to the clipboard and then reports a fixed message.
 * Kind 2 starts a list scroll job. Any other kind closes a state and forwards a profile id. Each
 * branch casts first, second and third to its own types, so the constructor arguments must suit
 * the kind.
 */
package app.ui3;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.util.List;

import ru.obnoro.proxyswitcher.contracts.RuleProfile;

import screens.LazyListScrollJob;

public final class CopyDiagnosticsAction implements B1.a {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public CopyDiagnosticsAction(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes kind 3, which falls to the default branch. The state goes into second and the profile
     * into third, because that is the order the branch reads them in.
     */
    public CopyDiagnosticsAction(B1.c_2 onSelect, RuleProfile profile, H.c0_2 state) {
        this.kind = 3;
        this.first = onSelect;
        this.third = profile;
        this.second = state;
    }

    @Override
    public final Object invoke() {
        ClipboardManager clipboardManager = null;
        kotlin.Unit unit = o1.x_2.a;
        Object first = this.first;
        Object second = this.second;
        Object third = this.third;
        switch (this.kind) {
            case 0:
                {
                    String text = (String) ((H.c0_2) second).getValue();
                    Boolean flag = (Boolean) ((H.c0_2) third).getValue();
                    ((kotlin.jvm.functions.Function2) first).invoke(text, flag);
                    return unit;
                }
            case 1:
                {
                    String summary = (String) ((B1.a) first).invoke();
                    Object systemService = ((Context) second).getSystemService("clipboard");
                    // If the service is missing or is not a ClipboardManager, the copy is skipped,
                    // but the confirmation message below is still sent through third.
                    if (systemService instanceof ClipboardManager) {
                        clipboardManager = (ClipboardManager) systemService;
                    }
                    if (clipboardManager != null) {
                        clipboardManager.setPrimaryClip(ClipData.newPlainText("ProxySwitcher Diagnostics", summary));
                    }
                    ((B1.c_2) third)
                            .f("\u0421\u0432\u043e\u0434\u043a\u0430 \u0434\u0438\u0430\u0433\u043d\u043e\u0441\u0442\u0438\u043a\u0438 \u0441\u043a\u043e\u043f\u0438\u0440\u043e\u0432\u0430\u043d\u0430 (\u0431\u0435\u0437 \u043f\u0430\u0440\u043e\u043b\u0435\u0439 \u0438 \u043a\u043b\u044e\u0447\u0435\u0439).");
                    return unit;
                }
            case 2:
                {
                    List list = (List) first;
                    // An empty list launches nothing. Otherwise the job gets the list and third,
                    // and it is handed to N1.A_2.s together with second.
                    if (!list.isEmpty()) {
                        LazyListScrollJob job = new LazyListScrollJob(list, (s.u_2) third, null);
                        N1.A_2.s((S1.c_2) second, null, null, job, 3);
                    }
                    return unit;
                }
            default:
                {
                    ((H.c0_2) second).setValue(Boolean.FALSE);
                    String id = ((RuleProfile) third).getId();
                    ((B1.c_2) first).f(id);
                    return unit;
                }
        }
    }
}
