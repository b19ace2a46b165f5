/*
 * Collects the default profile state into a ProfileEventCollector tagged 0.
 */
package app.ui3

class CollectSessionEvents(
    private val owner: MainViewModel,
) {
    suspend fun run() {
            owner.defaultProfileState.collect(ProfileEventCollector(owner, 0))
    }
}
