/*
 * Collects flow into block. An empty context collects in place through a ValueCollector given 0;
 * any other context switches with withContext and goes through collectWithBlock, which passes 1.
 */
package app.lifecycle

import H.o0_2
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

public suspend fun <T> conditionalCollect(context: CoroutineContext, flow: Flow<T>, block: o0_2<T>) { if (context == EmptyCoroutineContext) { flow.collect(ValueCollector(block, 0)) } else { withContext(context) { flow.collectWithBlock(block) } } }
