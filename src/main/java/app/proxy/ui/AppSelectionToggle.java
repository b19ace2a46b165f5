package app.proxy.ui;

import app.model.InstalledAppInfo;

/** The app picker's checkbox: the new checked state adds app's package to the selection or removes it. */
public final class AppSelectionToggle implements B1.c_2 {
    public final InstalledAppInfo app;
    public final H.c0_2 selection;

    public AppSelectionToggle(InstalledAppInfo app, H.c0_2 selection) {
        this.app = app;
        this.selection = selection;
    }

    @Override
    public final Object f(Object checked) {
        // ToggleSelectionAction removes the package when it was selected and adds it otherwise.
        new ToggleSelectionAction(!((Boolean) checked), app, selection).invoke();
        return o1.x_2.a;
    }
}
