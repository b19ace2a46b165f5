/*
 * Fetches the changelog through the update repository, ignoring both its result and any failure.
 */
package app.ui3

class LoadProfilesTask(
    private val viewModel: MainViewModel,
) : Coroutine<Unit> {
    override suspend fun run() {
        runCatching { viewModel.updateRepository.fetchChangelog() }
    }
}
