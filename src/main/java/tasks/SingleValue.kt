package tasks

import app.proxy.checkAndInstallUpdate
import app.proxy.connectProxy
import app.ui3.MainViewModel
import app.ui3.ProxyEditorState
import kotlin.coroutines.Continuation

/**
 * View-model jobs that R8 merged into one suspend lambda class. Kind 0 downloads, verifies and
 * installs the offered update; kind 3 probes the edited proxy profile without starting the tunnel.
 * The Continuation parameters are the decompiled lambdas' completion slots and are not used.
 */
class SingleValue(
    private val viewModel: MainViewModel,
    private val draft: ProxyEditorState?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Unit {

    constructor(viewModel: MainViewModel, completion: Continuation<*>?) : this(viewModel, null, completion, 0)

    override suspend fun invoke() {
        if (kind == 3) {
            connectProxy(viewModel, draft!!)
        } else {
            checkAndInstallUpdate(viewModel)
        }
    }
}
