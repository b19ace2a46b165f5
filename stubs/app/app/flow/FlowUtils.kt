// Stand-in for kotlinx.coroutines.flow's fusing of a FusibleFlow under the name app.app.flow.FlowUtils:
// fuse applies the capacity and overflow policy (buffer) and the context (flowOn) to a flow.
package app.app.flow

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn

object FlowUtils {
    @JvmStatic
    fun fuse(flow: kotlinx.coroutines.flow.Flow<Any?>, context: CoroutineContext?, capacity: Int, interest: BufferOverflow?): Collectable {
        var fused = flow
        // -3 is kotlinx's "no channel asked for": the buffer stays as it is.
        if (capacity != -3 || (interest != null && interest != BufferOverflow.SUSPEND)) {
            fused = fused.buffer(if (capacity == -3) Channel.BUFFERED else capacity, interest ?: BufferOverflow.SUSPEND)
        }
        if (context != null) fused = fused.flowOn(context)
        return Fused(fused)
    }

    private class Fused(private val upstream: kotlinx.coroutines.flow.Flow<Any?>) : Collectable {
        override suspend fun collect(collector: FlowCollector<Any?>) = upstream.collect(collector)

        override fun createFlow(context: CoroutineContext?, capacity: Int, interest: BufferOverflow?): Collectable =
            fuse(this, context, capacity, interest)
    }
}
