// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under its obfuscated name Q1.F_2 (g = compareAndSet, i = updateState); Q1.StateFlowImpl implements it.
package Q1

import kotlinx.coroutines.flow.MutableStateFlow

interface F_2<T> : MutableStateFlow<T> {
    fun g(expect: Any?, update: Any?): Boolean

    fun i(expect: Any?, update: Any?): Boolean
}
