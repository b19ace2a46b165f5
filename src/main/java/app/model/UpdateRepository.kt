package app.model

import java.io.File
import kotlinx.coroutines.flow.StateFlow
import ru.obnoro.proxyswitcher.contracts.ChangelogEntry

/**
 * Update check, download and changelog, as the view model and the app container use them
 * (implemented by app.update.UpdateChecker).
 */
interface UpdateRepository {
    val status: StateFlow<UpdateState>
    val changelogState: StateFlow<List<ChangelogEntry>>

    suspend fun checkForUpdates(forceCheck: Boolean): UpdateState

    fun clearDismissal()

    suspend fun downloadUpdate(): File?

    suspend fun fetchChangelog(): List<ChangelogEntry>
}
