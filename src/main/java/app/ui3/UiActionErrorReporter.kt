/*
 * Runs a UI action and turns its failures into user messages, always calling onComplete
 * afterwards, even when a cancellation is rethrown.
 */
package app.ui3

import app.model.ProxyException
import java.util.concurrent.CancellationException

interface UiActionErrorReporter : Coroutine<Unit>

class UiActionErrorReporterImpl(
    private val action: suspend () -> Unit,
    private val viewModel: MainViewModel,
    private val onComplete: (() -> Unit)?,
) : UiActionErrorReporter {
    override suspend fun run() {
        try {
            action()
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (error: ProxyException) {
            // ProxyException text is shown directly, without logging.
            viewModel.showMessage(error.message, isError = true)
        } catch (error: Throwable) {
            // Other errors are logged first; by the check below, a message such as "Ошибка сети"
            // is shown as is, while "Connection refused" or a blank message becomes the generic
            // text.
            viewModel.diagnosticsRepository.logError("Ошибка выполнения операции UI", error)
            // Only messages containing Cyrillic text are shown to the user as is
            val message = error.message?.takeIf { value ->
                value.isNotBlank() && value.any { char -> char in 'А'..'я' || char in 'Ё'..'ё' }
            } ?: "Не удалось выполнить действие. Подробности записаны в журнал диагностики."
            viewModel.showMessage(message, isError = true)
        } finally {
            onComplete?.invoke()
        }
    }
}
