package app.ui3

internal suspend fun ruleSetUpdate(viewModel: MainViewModel) {
    val ruleProfileId = viewModel.uiState.value.activeRuleProfileId
    // Without an active rule profile nothing is linked, and no message is shown.
    if (ruleProfileId.isBlank()) return
    // An existing link is removed before the profile is linked again.
    if (viewModel.uiState.value.isLinked) {
        viewModel.unlinkRuleProfile(true)
    }
    viewModel.ruleRepository.linkToActiveProxy(ruleProfileId)
    // The link is saved whether or not a tunnel restart follows.
    if (viewModel.isTunnelAvailable()) {
        viewModel.tunnelController.restart()
    }
    viewModel.refreshState()
    viewModel.showMessage("Набор правил связан с активным профилем прокси.", false)
}

internal suspend fun connectActiveRule(viewModel: MainViewModel, selectedName: String) {
    viewModel.tunnelController.connect(selectedName)
}

internal suspend fun applyDefaultRuleSet(viewModel: MainViewModel, selectedName: String) {
    // The rule set is selected before the proxy profile is reapplied and the tunnel restarted.
    viewModel.ruleRepository.selectRuleSet(selectedName)
    viewModel.applyProxyProfile(viewModel.proxyProfileState.value)
    viewModel.tunnelController.restart()
}

internal suspend fun applyRuleSetChange(viewModel: MainViewModel, selectedName: String) {
    val rules = viewModel.editedRules()
    val profile = viewModel.ruleRepository.saveRule(selectedName, rules)
    if (viewModel.uiState.value.activeRuleProfileId == profile.id && !viewModel.uiState.value.isLinked) {
        viewModel.applyRuleProfile(profile)
    }
    viewModel.refreshState()
    // The rules are already saved here; only the restart depends on a tunnel.
    if (!viewModel.isTunnelAvailable()) {
        viewModel.showMessage(
            "Изменение сохранено. Переподключите прокси для обновления активного туннеля.",
            false
        )
        return
    }
    viewModel.tunnelController.restart()
}
