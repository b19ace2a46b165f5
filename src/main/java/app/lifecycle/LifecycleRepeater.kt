/*
 * Runs conditionalCollect for the flow and block inside a coroutineScope whose body G_2 builds
 * from the owner and minState. An INITIALIZED minState fails the require with
 * IllegalArgumentException, and an owner whose field c already reads DESTROYED returns at once
 * without starting anything. Otherwise the call suspends until that scope completes.
 */
package app.lifecycle

import H.o0_2
import androidx.lifecycle.G_2
import androidx.lifecycle.o_2
import androidx.lifecycle.p_2
import androidx.lifecycle.w_2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST")
public suspend fun <T> repeatOnLifecycle(owner: p_2, minState: o_2, context: CoroutineContext, flow: Flow<T>, block: o0_2<T>) { require(minState != o_2.INITIALIZED) { "repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state." }; if ((owner as w_2).c == o_2.DESTROYED) return; coroutineScope(G_2(owner, minState, { conditionalCollect(context, flow, block) }, null) as suspend CoroutineScope.() -> Unit) }
