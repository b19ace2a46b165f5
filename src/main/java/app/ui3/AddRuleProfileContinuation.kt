package app.ui3

internal suspend fun addRuleProfile(viewModel: MainViewModel, selectedName: String, fallbackName: String) {
    val profile = viewModel.ruleRepository.addRule(selectedName)
    // The added profile is applied directly only when it is active and not linked.
    if (viewModel.uiState.value.activeRuleProfileId == profile.id && !viewModel.uiState.value.isLinked) {
        viewModel.applyRuleProfile(profile)
    }
    viewModel.refreshState()
    // A blank fallback name is replaced by the selected name.
    val name = fallbackName.ifBlank { selectedName }
    if (viewModel.repositoryFlow.value.isRunning) {
        viewModel.showMessage(
            "«" + name + "» добавлено в прокси. Переподключитесь для применения в текущем сеансе.",
            false
        )
    } else {
        viewModel.tunnelController.restart()
        viewModel.showMessage("«" + name + "» добавлено в правила прокси.", false)
    }
}
