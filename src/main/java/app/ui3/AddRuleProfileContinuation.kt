/*
 * Finds the rule profile for the selected package, refreshes the form and app list, then either
 * asks the user to reconnect when the proxy runs or restarts the session and confirms.
 */
package app.ui3

internal suspend fun addRuleProfile(viewModel: MainViewModel, selectedName: String, fallbackName: String) {
    val profile = viewModel.profileRepository.findRuleProfile(packageName = selectedName)
    // The form is reloaded only when it shows this same profile and has no unsaved edits, so those
    // edits are kept.
    if (viewModel.ruleForm.value.ruleProfileId == profile.id && !viewModel.ruleForm.value.isDirty) {
        viewModel.loadRuleForm(profile)
    }
    viewModel.loadRuleApps()
    val name = fallbackName.ifBlank { selectedName }
    if (viewModel.dnsState.value.isProxyRunning) {
        viewModel.showMessage(
            "«" + name + "» добавлено в прокси. Переподключитесь для применения в текущем сеансе.",
            false
        )
    } else {
        viewModel.vpnSessionController.restart()
        viewModel.showMessage("«" + name + "» добавлено в правила прокси.", false)
    }
}
