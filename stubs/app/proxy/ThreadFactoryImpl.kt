// Stand-in for Compose material3's internal AnchoredDraggableState under the name app.proxy.ThreadFactoryImpl:
// holds the drag scope (guard), the current anchors and the drag target.
package app.proxy

class ThreadFactoryImpl {
    @JvmField val guard = GuardScope()
    @JvmField var anchors = AnchorSet()
    @JvmField var target: Any? = null

    fun setTarget(target: Any?) {
        this.target = target
    }
}
