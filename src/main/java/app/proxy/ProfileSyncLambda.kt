/*
 * Adapts a pair into applyGuard, using the factory's guard and the pair's AnchorSet.
 */
package app.proxy

fun ProfileSyncLambda(builder: OutboundsBuilder, threadFactory: ThreadFactoryImpl): suspend (Pair<*, *>) -> Unit = { pair ->
    builder.applyGuard(threadFactory.guard, pair.first as AnchorSet, pair.second)
}
