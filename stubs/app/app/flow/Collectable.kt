// Stand-in for kotlinx.coroutines.flow.internal.FusibleFlow under the name app.app.flow.Collectable:
// a flow that buffer/flowOn fuse with a context, a capacity and an overflow policy.
package app.app.flow

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow

interface Collectable : kotlinx.coroutines.flow.Flow<Any?> {
    fun createFlow(context: CoroutineContext?, capacity: Int, interest: BufferOverflow?): Collectable
}
