package app.ui3

import kotlinx.coroutines.CoroutineScope

/**
 * A task of the view model that runs once as a coroutine: launched as a block, or handed to
 * MainViewModel.dispatchAction, which reports its failures.
 */
interface Coroutine<T> : suspend () -> T, suspend (CoroutineScope) -> T {
    suspend fun run(): T

    override suspend fun invoke(): T = run()

    override suspend fun invoke(scope: CoroutineScope): T = run()
}
