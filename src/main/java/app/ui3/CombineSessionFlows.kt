package app.ui3

import kotlinx.coroutines.flow.combine

class CombineSessionFlows(
    private val owner: MainViewModel,
) {
    suspend fun run() {
        // Emits a new pair whenever either flow emits, once both have emitted.
        combine(owner._state, owner.vpnState) { left, right -> left to right }
            .collect { owner.onSessionFlowsCombined(it) }
    }
}
