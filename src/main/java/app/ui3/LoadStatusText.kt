/*
 * Loads the license text on the IO dispatcher and writes it into the Compose state once loading
 * returns, so readers of that state recompose.
 */
package app.ui3

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadStatusText(
    private val context: Context,
    private val target: MutableState<String>,
) {
    suspend fun run() {
        target.value = withContext(Dispatchers.IO) {
            // The cast throws if the loader returns anything other than a String.
            LicenseTextLoader(context, null).invokeSuspend(Unit) as String
        }
    }
}
