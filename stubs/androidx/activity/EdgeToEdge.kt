// Stand-in for androidx.activity's enableEdgeToEdge: lets the window draw behind the system bars.
@file:JvmName("EdgeToEdge")

package androidx.activity

fun ComponentActivity.enableEdgeToEdge() {
    window?.setDecorFitsSystemWindows(false)
}
