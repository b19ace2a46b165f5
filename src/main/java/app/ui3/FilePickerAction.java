/*
 * Records which kind of import is wanted in a shared mutable state, then asks the launcher to open
 * a picker restricted to JSON or any type. If launching throws, the throwable is captured instead
 * of propagating, and the view model shows an error message. The variant field chooses between the
 * full-backup mode and the single-profile mode.
 */
package app.ui3;

import H.MutableState;

public final class FilePickerAction implements B1.a {

    // 0: pick a full backup file, otherwise: pick a single profile file
    public final int variant;
    public final MutableState importState;
    public final c.i_2 launcher;
    public final MainViewModel viewModel;

    public FilePickerAction(MutableState importState, c.i_2 launcher, MainViewModel viewModel, int variant) {
        this.variant = variant;
        this.importState = importState;
        this.launcher = launcher;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                c.i_2 launcher = this.launcher;
                kotlin.Unit unit = o1.x_2.a;
                ImportMode importMode = ImportMode.FullBackup;
                // The mode is stored before the launch, so it is already set whether the launcher
                // call returns normally or throws.
                this.importState.setValue(importMode);
                Object failure;
                try {
                    // The wildcard entry lets a file without a JSON MIME type still be chosen.
                    launcher.a(new String[]{"application/json", "*/*"});
                    failure = unit;
                } catch (Throwable th) {
                    // Any Throwable is caught here, including runtime errors. It is passed to
                    // Z0.g_2.x, and that result is kept as the outcome in place of Unit.
                    failure = Z0.g_2.x(th);
                }
                // On the success path the outcome stays Unit. Only a non-null result from o1.l_2.a
                // on the outcome triggers the message.
                if (o1.l_2.a(failure) != null) {
                    this.viewModel.showMessage("\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043e\u0442\u043a\u0440\u044b\u0442\u044c \u0432\u044b\u0431\u043e\u0440 \u0444\u0430\u0439\u043b\u0430 \u0440\u0435\u0437\u0435\u0440\u0432\u043d\u043e\u0439 \u043a\u043e\u043f\u0438\u0438.", true);
                }
                // Unit is returned either way, so a caller sees a failed launch only through the
                // shown message.
                return unit;
            }
            // Every variant other than 0 lands here, not just 1. This branch differs from case 0
            // only in the stored mode and the message text.
            default: {
                c.i_2 launcher = this.launcher;
                kotlin.Unit unit = o1.x_2.a;
                ImportMode importMode = ImportMode.SingleProfile;
                this.importState.setValue(importMode);
                Object failure;
                try {
                    launcher.a(new String[]{"application/json", "*/*"});
                    failure = unit;
                } catch (Throwable th) {
                    failure = Z0.g_2.x(th);
                }
                if (o1.l_2.a(failure) != null) {
                    this.viewModel.showMessage("\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043e\u0442\u043a\u0440\u044b\u0442\u044c \u0432\u044b\u0431\u043e\u0440 \u0444\u0430\u0439\u043b\u0430.", true);
                }
                return unit;
            }
        }
    }
}
