package app.proxy.ui;

/**
 * "Choose apps…" on the apps card: shows the app picker and asks for the installed apps, with
 * system apps as the picker's switch is set.
 */
public final class AppPickerOpenAction implements B1.a {
    public final B1.c_2 onRefresh;
    public final boolean showSystemApps;
    public final H.c0_2 pickerVisible;

    public AppPickerOpenAction(B1.c_2 onRefresh, boolean showSystemApps, H.c0_2 pickerVisible) {
        this.onRefresh = onRefresh;
        this.showSystemApps = showSystemApps;
        this.pickerVisible = pickerVisible;
    }

    @Override
    public final Object invoke() {
        this.pickerVisible.setValue(Boolean.TRUE);
        this.onRefresh.f(Boolean.valueOf(this.showSystemApps));
        return o1.x_2.a;
    }
}
