/*
 * Dispatches four rule-set actions by index and carries them out: linking the form's rule set to
 * the active proxy, connecting to a named rule, selecting a proxy profile, and saving a rule
 * change. Three of them may restart the session through vpnSessionController.
 */
package app.ui3

import kotlin.coroutines.Continuation

/** The four rule-set actions as the screens start them: index 0 to 3 in the order below. */
class RuleSetUpdateContinuation(
    private val viewModel: MainViewModel,
    private val value: String?,
    private val index: Int,
) : Coroutine<Unit> {
    /**
     * Builds the index 0 action, so run performs ruleSetUpdate with a null value.
     */
    constructor(viewModel: MainViewModel, continuation: Continuation<*>?) : this(viewModel, null, 0)
    constructor(viewModel: MainViewModel, value: String?, continuation: Continuation<*>?, index: Int) : this(viewModel, value, index)

    /**
     * Any index outside 0 to 2, including negatives, falls through to applyRuleSetChange.
     */
    override suspend fun run() = when (index) {
        0 -> ruleSetUpdate(viewModel)
        1 -> connectActiveRule(viewModel, value)
        // Indices 2 and above need a value; a null one throws NullPointerException here.
        2 -> applyDefaultRuleSet(viewModel, value!!)
        else -> applyRuleSetChange(viewModel, value!!)
    }
}

internal suspend fun ruleSetUpdate(viewModel: MainViewModel) {
    val ruleProfileId = viewModel.ruleForm.value.ruleProfileId
    // With a blank id nothing is saved, linked or shown.
    if (ruleProfileId.isBlank()) return
    // Unsaved edits of the set are saved, without a message, before it is linked.
    if (viewModel.ruleForm.value.isDirty) {
        viewModel.saveRules(true)
    }
    viewModel.profileRepository.linkToActiveProxy(ruleProfileId)
    // A restart is skipped when canConnect is false, but the app list and message still follow.
    if (viewModel.canConnect()) {
        viewModel.vpnSessionController.restart()
    }
    viewModel.loadRuleApps()
    viewModel.showMessage("Набор правил связан с активным профилем прокси.", false)
}

internal suspend fun connectActiveRule(viewModel: MainViewModel, selectedName: String?) {
    viewModel.vpnSessionController.connect(selectedName)
}

internal suspend fun applyDefaultRuleSet(viewModel: MainViewModel, selectedName: String) {
    // The proxy profile is selected before the form is reloaded from it and the session restarted.
    viewModel.profileRepository.selectProxyProfile(selectedName)
    viewModel.applyProxyProfile(viewModel.defaultProfileState.value)
    viewModel.vpnSessionController.restart()
}

internal suspend fun applyRuleSetChange(viewModel: MainViewModel, selectedName: String) {
    // The profile returned for selectedName decides whether the open form is reloaded, by the same
    // id and isDirty check as in addRuleProfile.
    val rules = viewModel.resolveRuleId()
    val profile = viewModel.profileRepository.saveRule(selectedName, rules)
    if (viewModel.ruleForm.value.ruleProfileId == profile.id && !viewModel.ruleForm.value.isDirty) {
        viewModel.loadRuleForm(profile)
    }
    viewModel.loadRuleApps()
    // When canConnect is false the user is told to reconnect and the method returns before the
    // restart; otherwise it restarts without any message.
    if (!viewModel.canConnect()) {
        viewModel.showMessage(
            "Изменение сохранено. Переподключите прокси для обновления активного туннеля.",
            false
        )
        return
    }
    viewModel.vpnSessionController.restart()
}
