// Stand-in for androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller under the obfuscated name H.y_2: holds the
// scope of rememberCoroutineScope (d) and cancels it when it leaves the composition.
package H;

public class y_2 implements androidx.compose.runtime.RememberObserver {
    public final S1.c_2 d;

    public y_2(S1.c_2 scope) {
        this.d = scope;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        kotlinx.coroutines.CoroutineScopeKt.cancel(d, null);
    }
}
