/*
 * Collects vpnState and discards every value it receives.
 */
package app.ui3

class ObserveNetworkState(
    private val owner: MainViewModel,
) {
    suspend fun run() {
            owner.vpnState.collect { }
    }
}
