/*
 * Reads a user-chosen JSON file on the IO dispatcher, capped at the import mode's size limit, then
 * hands the bytes to a profile-import or full-restore coroutine. Neither path starts while
 * canConnect returns false; the user sees an error instead. If the read fails, the user sees the
 * ProxyException message or a generic one.
 */
package app.ui3

import android.content.Context
import android.net.Uri
import app.proxy.BackupRestoreCoroutine
import app.proxy.ImportProfileCoroutine
import app.ui.ComposeHelpers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReadBackupFileTask(
    private val context: Context,
    private val uri: Uri,
    private val mode: ImportMode,
    private val viewModel: MainViewModel,
) : Coroutine<Unit> {
    constructor(context: Context, uri: Uri, mode: ImportMode, viewModel: MainViewModel, continuation: Continuation<*>?) : this(context, uri, mode, viewModel)

    override suspend fun run() {
        // runCatching sits inside withContext, so the Result returns to the caller's context
        // before onSuccess or onFailure runs.
        withContext(Dispatchers.IO) {
            runCatching {
                ComposeHelpers.readBytesLimited(context, uri, mode.limit)
            }
        }.onSuccess { jsonBytes ->
            when (mode) {
                ImportMode.SingleProfile -> {
                    // A false canConnect is treated as an active connection, so the import is
                    // blocked rather than dispatched.
                    if (!viewModel.canConnect()) {
                        viewModel.showMessage("Отключите активное соединение перед импортом профиля.", isError = true)
                    } else {
                        MainViewModel.dispatchAction(viewModel, ImportProfileCoroutine(viewModel, jsonBytes))
                    }
                }
                ImportMode.FullBackup -> {
                    if (!viewModel.canConnect()) {
                        viewModel.showMessage("Отключите активное соединение перед восстановлением из копии.", isError = true)
                    } else {
                        MainViewModel.dispatchAction(viewModel, BackupRestoreCoroutine(viewModel, jsonBytes))
                    }
                }
            }
        }.onFailure { error ->
            viewModel.showMessage(
                if (error is app.model.ProxyException) error.message else "Не удалось прочитать выбранный JSON-файл.",
                isError = true,
            )
        }
    }
}
