/*
 * Collects this flow by passing a ValueCollector built from block and 1.
 */
package app.lifecycle

import H.o0_2
import kotlinx.coroutines.flow.Flow

public suspend fun <T> Flow<T>.collectWithBlock(block: o0_2<T>): Unit = collect(ValueCollector(block, 1))
