/*
 * Suspends on the wrapped Deferred and returns its result, ignoring the scope it is given.
 */
package app.gateway

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

internal class RepositoryLoadLambda(
    private val deferred: Deferred<Any>,
) : suspend (CoroutineScope) -> Any {
    override suspend fun invoke(scope: CoroutineScope): Any {
        return deferred.await()
    }
}
