// Stand-in for Compose material3's internal DraggableAnchors under the name app.proxy.AnchorSet.
package app.proxy

class AnchorSet
