// Stand-in for androidx.compose.ui.unit.Dp for Kotlin callers: a length in dp.
package androidx.compose.ui.unit

data class Dp(val value: Float) : Comparable<Dp> {
    override fun compareTo(other: Dp): Int = value.compareTo(other.value)
}
