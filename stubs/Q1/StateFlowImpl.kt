// Stand-in for kotlinx.coroutines.flow.StateFlowImpl: a library MutableStateFlow under every name the code gives it
// (Q1.F_2, flow.MutableStateFlow, app.flow.ValueFlow). g = compareAndSet; i and updateState set, unconditionally when expect is null.
package Q1

import app.flow.ValueFlow
import kotlinx.coroutines.flow.MutableStateFlow

open class StateFlowImpl<T> private constructor(
    private val state: MutableStateFlow<T>,
) : F_2<T>, flow.MutableStateFlow<T>, ValueFlow<T>, MutableStateFlow<T> by state {
    constructor(initialValue: T) : this(kotlinx.coroutines.flow.MutableStateFlow(initialValue))

    @Suppress("UNCHECKED_CAST")
    override fun g(expect: Any?, update: Any?): Boolean = state.compareAndSet(expect as T, update as T)

    override fun i(expect: Any?, update: Any?): Boolean = updateState(expect, update)

    @Suppress("UNCHECKED_CAST")
    override fun updateState(expect: Any?, update: Any?): Boolean {
        if (expect == null) {
            state.value = update as T
            return true
        }
        return state.compareAndSet(expect as T, update as T)
    }

    override fun toString(): String = "StateFlow($value)"
}
