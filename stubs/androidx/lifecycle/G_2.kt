// Stand-in for androidx.lifecycle's repeatOnLifecycle body under the obfuscated name G_2: runs block whenever the lifecycle
// is at least minState, cancels it when it falls below, and returns when the lifecycle is destroyed.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class G_2(
    private val owner: p_2,
    private val minState: o_2,
    private val block: suspend CoroutineScope.() -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (owner.currentState == o_2.DESTROYED) return
        coroutineScope {
            var job: Job? = null
            suspendCancellableCoroutine<Unit> { cont ->
                val observer: (o_2) -> Unit = { state ->
                    if (state >= minState) {
                        if (job == null) job = launch { block() }
                    } else {
                        job?.cancel()
                        job = null
                    }
                    if (state == o_2.DESTROYED && cont.isActive) cont.resume(Unit)
                }
                owner.addObserver(observer)
                cont.invokeOnCancellation { owner.removeObserver(observer) }
            }
        }
    }
}
