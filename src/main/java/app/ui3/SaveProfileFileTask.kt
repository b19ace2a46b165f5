/*
 * Writes a pending export's JSON text to a user-chosen document on the IO dispatcher, then shows
 * either the document's own success message or the error's message.
 */
package app.ui3

import android.content.Context
import android.net.Uri
import app.model.ProxyException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveProfileFileTask(
    private val context: Context,
    private val uri: Uri,
    private val profileFile: PendingExportDocument,
    private val viewModel: MainViewModel,
) : Coroutine<Unit> {
    constructor(context: Context, uri: Uri, profileFile: PendingExportDocument, viewModel: MainViewModel, continuation: Continuation<*>?) : this(context, uri, profileFile, viewModel)

    override suspend fun run() {
        // If both open calls return null, a ProxyException is thrown so it reaches onFailure with
        // a readable message.
        withContext(Dispatchers.IO) {
            runCatching {
                // "wt" truncates; only a null stream falls back to the default mode.
                val stream = context.contentResolver.openOutputStream(uri, "wt") ?: context.contentResolver.openOutputStream(uri)
                    ?: throw ProxyException("Не удалось открыть выбранный файл для записи.")
                // toByteArray encodes as UTF-8, and use closes the stream even if the write
                // throws; any throw becomes the failure shown below.
                stream.use { it.write(profileFile.jsonContent.toByteArray()); it.flush() }
            }
        }.onSuccess {
            viewModel.showMessage(profileFile.successMessage, isError = false)
        }.onFailure { error ->
            viewModel.showMessage(error.message ?: "Не удалось сохранить файл.", isError = true)
        }
    }
}
