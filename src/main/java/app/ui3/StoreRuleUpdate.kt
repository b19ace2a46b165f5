/*
 * Shows the text of a ShowMessage action as a snackbar and suspends until it is dismissed.
 */
package app.ui3

import androidx.compose.material3.SnackbarHostState

class StoreRuleUpdate(
    private val store: SnackbarHostState,
    private val ruleSource: app.ui3.ProxyAction,
) {
    suspend fun run() {
        // Any other ProxyAction fails this cast with ClassCastException.
        val profileId = (ruleSource as app.ui3.ShowMessage).text
        store.showSnackbar(profileId)
    }
}
