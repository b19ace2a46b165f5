package app.actions

import androidx.lifecycle.viewModelScope
import app.ui3.MainViewModel
import app.ui3.RuleProfileRefresh
import app.ui3.UiActionErrorReporterImpl
import app.ui3.addRuleProfile
import kotlinx.coroutines.launch

/**
 * Two-argument view-model actions that R8 merged into one class; kind selects the action:
 * 2 turns "block without proxy" on or off for a library preset (preset id, flag),
 * 3 adds an app seen in the connections monitor to the proxy rules (package name, label),
 * 4 shows a message (text, isError), as OpenVpnSettingsAction reports a missing settings screen.
 */
class ClickActionLambda(private val kind: Int, private val viewModel: MainViewModel) : B1.e_2 {
    override fun e(p1: Any?, p2: Any?): Any? {
        when (kind) {
            2 -> launch { RuleProfileRefresh(viewModel, p1 as String, p2 as Boolean).run() }
            3 -> launch { addRuleProfile(viewModel, p1 as String, p2 as String) }
            else -> viewModel.showMessage(p1 as String, p2 as Boolean)
        }
        return Unit
    }

    private fun launch(action: suspend () -> Unit) {
        viewModel.viewModelScope.launch { UiActionErrorReporterImpl(action, viewModel, null).run() }
    }
}
