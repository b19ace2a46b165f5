// Stand-in for androidx.compose.foundation.lazy.LazyItemScopeImpl under the obfuscated name s.c_2: the receiver of
// every lazy item (a, b: the parent's max width and height states).
package s;

public class c_2 implements androidx.compose.foundation.lazy.LazyItemScope, lazylist.LazyItemScope, lazy.ItemReceiver {
    public H.c0_2 a = androidx.compose.runtime.EffectsKt.mutableStateOf(Integer.MAX_VALUE);
    public H.c0_2 b = androidx.compose.runtime.EffectsKt.mutableStateOf(Integer.MAX_VALUE);

    public c_2() {
    }
}
