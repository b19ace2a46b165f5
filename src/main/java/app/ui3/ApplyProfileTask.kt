/*
 * Copies a profile's saved password into the shared profile form when the form can still take it.
 */
package app.ui3

import kotlinx.coroutines.flow.update
import ru.obnoro.proxyswitcher.contracts.ProxyProfile

class ApplyProfileTask(
    private val profile: ProxyProfile,
    private val viewModel: MainViewModel,
) : Coroutine<Unit> {
    override suspend fun run() {
        val loaded = runCatching {
            viewModel.profileRepository.getSavedPassword(profile.id)
        }.getOrNull()
        // Applied only while the form shows this profile without unsaved edits, so a late result
        // never overwrites typing; a lookup that throws changes nothing.
        if (loaded != null && viewModel.profileForm.value.profileId == profile.id && !viewModel.profileForm.value.isDirty) {
            if (loaded.success) {
                viewModel.profileForm.update {
                    it.copy(
                        password = loaded.password,
                        hasSavedPasswordOnDisk = true,
                    )
                }
            } else if (loaded.message.isNotBlank()) {
                // A failed load clears the on-disk flag and shows its message; a failure with a
                // blank message changes nothing.
                viewModel.profileForm.update { state ->
                    state.copy(hasSavedPasswordOnDisk = false, saveStatusText = loaded.message)
                }
            }
        }
    }
}
