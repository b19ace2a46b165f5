/*
 * Packs a callback, an argument and a kind into a no-argument action. invoke picks by kind what
 * reaches the callback: the argument itself for kinds 0, 1 and 4, its package name and label for
 * kinds 2 and 3, or a string read from it for kind 5 and the rest. Every branch returns o1.x_2.a.
 */
package app.proxy.ui;

import app.ui3.ViewMode;

import app.model.RouteFilter;
import app.model.AppConnectionGroup;
import app.model.ConnectionRecord;
import app.model.PresetCategory;

import ru.obnoro.proxyswitcher.contracts.CountryInfo;
import ru.obnoro.proxyswitcher.contracts.ProxyProfile;

public final class ProxyCallbackAction implements B1.a {
    public final int kind;
    public final o1.e_2 callback;
    /**
     * The argument is cast only inside invoke, so a wrong type fails when the action runs, not
     * when it is built.
     */
    public final Object argument;

    /**
     * Parameter order is callback, argument, kind, unlike the field order.
     */
    public ProxyCallbackAction(o1.e_2 callback, Object argument, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // kind decides both the cast applied to argument and which callback shape is called. A
        // mismatched pair throws ClassCastException. Any kind outside 0 to 5 is treated as a
        // ProxyProfile id.
        switch (this.kind) {
            case 0:
                ((B1.c_2) this.callback).f((ViewMode) this.argument);
                return o1.x_2.a;
            case 1:
                ((B1.c_2) this.callback).f((RouteFilter) this.argument);
                return o1.x_2.a;
            case 2:
                // Both record kinds pass packageName first and appLabel second to the same
                // two-argument call.
                ConnectionRecord connectionRecord = (ConnectionRecord) this.argument;
                ((B1.e_2) this.callback).e(connectionRecord.packageName, connectionRecord.appLabel);
                return o1.x_2.a;
            case 3:
                AppConnectionGroup appConnectionGroup = (AppConnectionGroup) this.argument;
                ((B1.e_2) this.callback).e(appConnectionGroup.packageName, appConnectionGroup.appLabel);
                return o1.x_2.a;
            case 4:
                ((B1.c_2) this.callback).f((PresetCategory) this.argument);
                return o1.x_2.a;
            case 5:
                String code = ((CountryInfo) this.argument).getCode();
                ((B1.c_2) this.callback).f(code);
                return o1.x_2.a;
            default:
                String id = ((ProxyProfile) this.argument).getId();
                ((B1.c_2) this.callback).f(id);
                return o1.x_2.a;
        }
    }
}
