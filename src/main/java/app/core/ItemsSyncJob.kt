/*
 * Mirrors an interaction source into a snapshot list by collecting with a kind-0 ActionHandler,
 * which adds start events and removes their ends.
 */
package app.core

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.snapshots.SnapshotStateList

class ItemsSyncJob(
    private val owner: InteractionSource,
    private val items: SnapshotStateList<Interaction>,
) {
    suspend fun run() {
        owner.interactions.collect(ActionHandler(0, items))
    }
}
