// Stand-in for the drag block of Compose's AnchoredDraggableState.anchoredDrag(target) under the name
// app.proxy.OutboundsBuilder: receives the drag scope, the anchors and the target.
package app.proxy

fun interface OutboundsBuilder {
    suspend fun applyGuard(scope: GuardScope, anchors: AnchorSet, target: Any?)
}
