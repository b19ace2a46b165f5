/*
 * Feeds every interaction from the owner's source into an InteractionCollector until collection
 * ends.
 */
package app.core

import app.adapter.InteractionCollector

class DispatchAction(private val owner: Owner) {
    suspend fun run() {
        val ref = C1.t_2()
        owner.interactionSource.interactions.collect(InteractionCollector(ref, 3, owner))
    }
}
