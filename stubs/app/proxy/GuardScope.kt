// Stand-in for Compose material3's internal AnchoredDragScope under the name app.proxy.GuardScope.
package app.proxy

class GuardScope
