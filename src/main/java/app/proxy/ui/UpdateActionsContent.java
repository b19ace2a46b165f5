/*
 * Emits up to three buttons, in order. An install button appears only when canInstall is true. A
 * check button follows; its label depends on whether state.status is Checking, and it is disabled
 * while busy. A cancel button appears only while the status is Downloading. UpdateCard builds this
 * object from its own fields and passes it, wrapped by P.f_2.b, to the button flow.
 */
package app.proxy.ui;

import app.bento.AppComponents;
import app.model.UpdateState;
import app.model.UpdateState2;

public final class UpdateActionsContent implements B1.f_2 {
    public final boolean canInstall;
    public final B1.a onInstall;
    public final UpdateState state;
    public final boolean busy;
    public final B1.a onCheck;
    public final B1.a onCancel;

    public UpdateActionsContent(boolean canInstall, B1.a onInstall, UpdateState state, boolean busy, B1.a onCheck,
            B1.a onCancel) {
        this.canInstall = canInstall;
        this.onInstall = onInstall;
        this.state = state;
        this.busy = busy;
        this.onCheck = onCheck;
        this.onCancel = onCancel;
    }

    @Override
    public final Object d(Object receiver, Object composerArg, Object changedArg) {
        H.p_2 composer = (H.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The test requires bit 4 set and bit 0 clear. For example, changed = 16 gives 16 & 0x11
        // == 16, and with composer.y() true nothing is emitted.
        if ((changed & 0x11) == 16 && composer.y()) {
            composer.M();
        } else {
            composer.R(2022178600);
            if (canInstall) {
                AppComponents.PrimaryButton(
                        "\u0423\u0441\u0442\u0430\u043d\u043e\u0432\u0438\u0442\u044c \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0435",
                        onInstall, null, false, false, null, composer, 6, 60);
            }
            composer.p(false);
            // The status is read once from the captured state, so the label and the cancel check
            // use the same value.
            UpdateState state = this.state;
            String checkLabel = state.status == UpdateState2.Checking ? "\u041f\u0440\u043e\u0432\u0435\u0440\u043a\u0430\u2026"
                    : "\u041f\u0440\u043e\u0432\u0435\u0440\u0438\u0442\u044c \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u044f";
            // busy affects only the check button; the install and cancel calls do not read it.
            boolean enabled = !busy;
            AppComponents.SecondaryButton(checkLabel, onCheck, null, enabled, false, null, composer, 0, 52);
            UpdateState2 downloading = UpdateState2.Downloading;
            if (state.status == downloading) {
                AppComponents.SecondaryButton("\u041e\u0442\u043c\u0435\u043d\u0438\u0442\u044c", onCancel, null, false,
                        true, null, composer, 24582, 44);
            }
        }
        return o1.x_2.a;
    }
}
