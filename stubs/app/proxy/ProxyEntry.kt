// Stand-in for the inputs lambda of Compose's AnchoredDraggableState.anchoredDrag under the name
// app.proxy.ProxyEntry: yields the state's anchors paired with its target.
package app.proxy

class ProxyEntry(private val state: ThreadFactoryImpl, private val kind: Int) : () -> Pair<AnchorSet, Any?> {
    override fun invoke(): Pair<AnchorSet, Any?> = state.anchors to state.target
}
