// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under the name app.flow.ValueFlow; Q1.StateFlowImpl implements it.
package app.flow

import kotlinx.coroutines.flow.MutableStateFlow

interface ValueFlow<T> : MutableStateFlow<T>
