// Stand-in for androidx.compose.runtime.ProduceStateScope (the receiver of produceState: a MutableState that is also a CoroutineScope) under its obfuscated name H.o0_2.
package H;

import kotlinx.coroutines.CoroutineScope;

public interface o0_2<T> extends androidx.compose.runtime.MutableState<T>, CoroutineScope {
}
