// Stand-in for androidx.compose.foundation.interaction's InteractionSource, MutableInteractionSource and DragInteraction.
package androidx.compose.foundation.interaction

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A buffered shared flow; unlike androidx, no suspending emit().
 */
interface InteractionSource {
    val interactions: Flow<Interaction>
}

class MutableInteractionSource : InteractionSource {
    override val interactions = MutableSharedFlow<Interaction>(extraBufferCapacity = 16)

    fun tryEmit(interaction: Interaction): Boolean = interactions.tryEmit(interaction)
}

object DragInteraction {
    class Start : Interaction
    class Stop(val start: Start) : Interaction
    class Cancel(val start: Start) : Interaction
}
