/*
 * Starts the app's only Compose screen, drawn edge to edge, and passes it the shared dependency
 * container.
 */
package ru.obnoro.proxyswitcher

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // The cast throws unless the manifest names ProxySwitcherApp as the application class.
        val app = application as ProxySwitcherApp
        val container = app.container
        setContent {
            MainScreen(container)
        }
    }
}
