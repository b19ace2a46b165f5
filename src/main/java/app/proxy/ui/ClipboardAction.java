/*
 * Acts as a no-argument callback whose behaviour is chosen by kind. With kind 0 it puts a
 * connection's target on the system clipboard and passes a message to the callback; any other kind
 * sets a state holder to false and then passes a profile id. Both constructors fill the same four
 * fields, and invoke casts source and target back according to kind, so each kind must be paired
 * with matching objects.
 */
package app.proxy.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import core.UnitValue;
import lambdas.Lambda0;
import lambdas.Lambda1;
import app.model.ConnectionRecord;
import outline.Outlined;
import runtime.StateHolder;

import ru.obnoro.proxyswitcher.contracts.ProxyProfile;
import ru.obnoro.proxyswitcher.contracts.RuleProfile;

public final class ClipboardAction implements Lambda0 {
    public final int kind;
    public final Lambda1 callback;
    /**
     * Holds a Context for kind 0, a ProxyProfile for kind 1 and a RuleProfile for any other kind.
     */
    public final Object source;
    public final Object target;

    /**
     * Used for kinds other than 0; the state holder becomes target.
     */
    public ClipboardAction(Lambda1 callback, Object source, StateHolder stateHolder, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.source = source;
        this.target = stateHolder;
    }

    /**
     * Always kind 0, with the Context as source and the ConnectionRecord as target.
     */
    public ClipboardAction(Context context, ConnectionRecord connection, Lambda1 callback) {
        this.kind = 0;
        this.source = context;
        this.target = connection;
        this.callback = callback;
    }

    // Kind 0 copies a connection's target address; the other kinds close a dialog and report the chosen profile id.
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Object systemService = ((Context) this.source).getSystemService("clipboard");
                // A service that is not a ClipboardManager is treated like no service: the copy is
                // skipped, but the message below is still sent.
                ClipboardManager clipboardManager = systemService instanceof ClipboardManager ? (ClipboardManager) systemService : null;
                ConnectionRecord connection = (ConnectionRecord) this.target;
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("ProxySwitcher Target", connection.target));
                }
                String str = Outlined.concat2("Адрес цели скопирован: ", connection.target);
                this.callback.invoke(str);
                return UnitValue.INSTANCE;
            }
            case 1: {
                ((StateHolder) this.target).setValue(Boolean.FALSE);
                String id = ((ProxyProfile) this.source).getId();
                this.callback.invoke(id);
                return UnitValue.INSTANCE;
            }
            default: {
                ((StateHolder) this.target).setValue(Boolean.FALSE);
                String id = ((RuleProfile) this.source).getId();
                this.callback.invoke(id);
                return UnitValue.INSTANCE;
            }
        }
    }
}
