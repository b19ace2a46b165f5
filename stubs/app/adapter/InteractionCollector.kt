// Stand-in for a Compose foundation interaction-collecting lambda under the name app.adapter.InteractionCollector:
// keeps the latest interaction of the owner's interaction source in the ref.
package app.adapter

import kotlinx.coroutines.flow.FlowCollector

class InteractionCollector(private val ref: C1.t_2, private val kind: Int, private val owner: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        ref.d = value
    }
}
