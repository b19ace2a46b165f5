package app.proxy.ui;

import app.model.InstalledAppInfo;

/**
 * Item keys of the lazy lists. Kind 2 keys an installed app by its package name, which is unique
 * on the device.
 */
public final class ItemKeys implements B1.c_2 {
    public final int kind;

    public ItemKeys(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object f(Object item) {
        return ((InstalledAppInfo) item).packageName;
    }
}
