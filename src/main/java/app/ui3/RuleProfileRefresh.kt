/*
 * Reloads one rule profile, forced or not, then updates the form, rebuilds the app cards and
 * pushes the rules to the session when possible.
 */
package app.ui3

class RuleProfileRefresh(
    private val owner: MainViewModel,
    private val profileId: String,
    private val force: Boolean,
) {
    suspend fun run() {
        val refreshed = owner.profileRepository.loadRuleProfile(
            profileId = profileId,
            forceRefresh = force,
            ruleProfileId = owner.resolveRuleId(),
        )
        // Only a form showing this same profile with no unsaved edits is reloaded, so pending user
        // changes are kept.
        if (owner.ruleForm.value.ruleProfileId == refreshed.id && !owner.ruleForm.value.isDirty) {
            owner.loadRuleForm(refreshed)
        }
        // The library cards are rebuilt to show the new flag (refreshAll is the what's-new dialog's opener).
        owner.loadRuleApps()
        // When connecting is not possible, the rules are not pushed now; the user is told they
        // take effect on disconnect or restart.
        if (owner.canConnect()) {
            owner.vpnSessionController.refreshRules()
        } else {
            owner.showMessage(
                "Защита сохранена и применится при отключении или перезапуске сеанса.",
                false,
            )
        }
    }
}
