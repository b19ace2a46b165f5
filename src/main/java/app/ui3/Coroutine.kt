package app.ui3

import kotlinx.coroutines.CoroutineScope

/**
 * A task of the view model that runs once as a coroutine: launched as a block, or handed to
 * MainViewModel.dispatchAction, which reports its failures.
 */
interface Coroutine<T> : suspend () -> T, suspend (CoroutineScope) -> T, kotlin.jvm.internal.FunctionBase<T> {
    suspend fun run(): T

    // A launch casts its block to the scope-taking arity; the plain one is only ever called.
    override val arity: Int get() = 2

    override suspend fun invoke(): T = run()

    override suspend fun invoke(scope: CoroutineScope): T = run()
}
