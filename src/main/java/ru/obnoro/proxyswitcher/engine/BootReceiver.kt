package ru.obnoro.proxyswitcher.engine

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.gateway.restartWithTimeoutJob
import app.model.AppDependencies
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** After boot or an app update, runs the start-up connect (or guard) within 25 s. */
class BootReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        if (action != Intent.ACTION_BOOT_COMPLETED && action != Intent.ACTION_MY_PACKAGE_REPLACED) return
        val container = context.applicationContext as? AppDependencies ?: return
        val pendingResult = goAsync()
        CoroutineScope(SupervisorJob() + Dispatchers.Default).launch {
            restartWithTimeoutJob(container, action, pendingResult)
        }
    }
}
