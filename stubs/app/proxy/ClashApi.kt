// Stand-in for the drag block of Compose's AnchoredDraggableState.anchoredDrag under the name
// app.proxy.ClashApi: runs the block in the state's drag scope on the anchors it is handed.
package app.proxy

fun ClashApi(block: suspend GuardScope.(AnchorSet) -> Unit, state: ThreadFactoryImpl, unused: Any?): suspend (Pair<*, *>) -> Unit =
    { inputs -> state.guard.block(inputs.first as AnchorSet) }
