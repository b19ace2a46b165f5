/*
 * Saved state for a suspended disconnect call: an AppSettings, one other local, a Mutex, a long
 * and an int, plus the resumed value and the label. invokeSuspend stores the value, sets the
 * label's top bit and re-enters disconnect with this continuation.
 */
package app.gateway;

import ru.obnoro.proxyswitcher.contracts.AppSettings;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingsContinuation extends ContinuationImpl {
    public Object L$1;
    public kotlinx.coroutines.sync.Mutex L$2;
    public AppSettings L$0;
    public long J$0;
    public int I$0;
    public Object result;
    public int label;
    public final /* synthetic */ ProxySessionController this$0;

    public SettingsContinuation(ProxySessionController proxySessionController, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = proxySessionController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.disconnect(this);
    }
}
