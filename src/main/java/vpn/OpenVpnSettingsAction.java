package vpn;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

/**
 * "Настройки Постоянного VPN Android" on the appearance and startup card: opens the system VPN
 * settings, where the always-on VPN is set. When the device has no such screen, onMessage gets
 * the error text and true.
 */
public final class OpenVpnSettingsAction implements B1.a {
    public final Object scope;
    public final B1.e_2 onMessage;
    public final Context context;

    public OpenVpnSettingsAction(Object scope, B1.e_2 onMessage, Context context) {
        this.scope = scope;
        this.onMessage = onMessage;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        try {
            this.context.startActivity(new Intent(Settings.ACTION_VPN_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (RuntimeException error) {
            this.onMessage.e("\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043e\u0442\u043a\u0440\u044b\u0442\u044c \u043d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438 VPN \u043d\u0430 \u044d\u0442\u043e\u043c \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u0435.", Boolean.TRUE);
        }
        return o1.x_2.a;
    }
}
