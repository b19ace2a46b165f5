// Stand-in for kotlinx.coroutines.flow.ReadonlyStateFlow (what asStateFlow() returns): a read-only view whose field flow is the state it shows.
package flow

import kotlinx.coroutines.flow.StateFlow

open class ReadonlyStateFlow<T>(@JvmField val flow: StateFlow<T>) : StateFlow<T> by flow
