// Stand-in for androidx.compose.runtime's mutableStateOf for Kotlin callers: a state whose change recomposes every root.
@file:JvmName("SnapshotStateKt")

package androidx.compose.runtime

@Suppress("UNCHECKED_CAST")
fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy? = null): MutableState<T> =
    H.c0_2(value, policy) as MutableState<T>
