// Stand-in for kotlinx.coroutines.flow.ReadonlyStateFlow under the name app.flow.ReadOnlyStateFlow (see flow.ReadonlyStateFlow).
package app.flow

import kotlinx.coroutines.flow.StateFlow

open class ReadOnlyStateFlow<T>(flow: StateFlow<T>) : flow.ReadonlyStateFlow<T>(flow)
