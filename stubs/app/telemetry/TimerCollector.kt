// Stand-in for an R8-merged collector type under the name app.telemetry.TimerCollector: takes the snapshot handed to it.
package app.telemetry

fun interface TimerCollector {
    fun process(timer: app.proxy.SnapshotTimer)
}
