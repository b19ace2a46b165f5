// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under the name flow.MutableStateFlow (updateState as in StateFlowImpl); Q1.StateFlowImpl implements it.
package flow

interface MutableStateFlow<T> : kotlinx.coroutines.flow.MutableStateFlow<T> {
    fun updateState(expect: Any?, update: Any?): Boolean
}
