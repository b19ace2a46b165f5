// Stand-in for kotlinx.coroutines.flow.FlowKt under its obfuscated name Q1.v_2 (e = distinctUntilChanged).
package Q1;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class v_2 {
    private v_2() {
    }

    public static <T> Flow<T> e(Flow<T> flow) {
        return FlowKt.distinctUntilChanged(flow);
    }
}
