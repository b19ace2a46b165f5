/*
 * Completes a password prompt: it either forwards the entered text with a VPN connect request, or
 * first saves it into the default profile and then connects.
 */
package app.ui3

internal class ProfileApplyTask(
    private val switchIndex: Boolean,
    private val controller: MainViewModel,
    private val target: PasswordPromptState,
    private val message: String?,
) {

    suspend fun invokeSuspend() {
        // A false flag, or a prompt for a profile other than the default one, stores nothing and
        // passes message along in the request.
        if (!this.switchIndex || controller.defaultProfileState.flow.value.id != target.profileId) {
            controller.eventChannel.trySend(RequestVpnConnect(message))
            return
        }

        val updatedProfile = controller.profileRepository.saveProxyProfile(
            profile = controller.defaultProfileState.flow.value,
            plainPassword = message,
            savePassword = true,
        )
        controller.applyProxyProfile(updatedProfile)
        controller.eventChannel.trySend(RequestVpnConnect(null))
    }
}
