// Stand-in for androidx.compose.runtime's currentComposer: the composer of the pass running now.
@file:JvmName("ComposablesKt")

package androidx.compose.runtime

val currentComposer: Composer
    get() = Composer.current ?: error("no composition is running")
