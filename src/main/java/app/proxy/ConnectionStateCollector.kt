/*
 * Builds a collector that ignores its AnchorSet and passes the snapshot's current value, cast, to
 * collector.process.
 */
package app.proxy

import app.telemetry.TimerCollector
import app.util.ItemSnapshot

fun ConnectionStateCollector(source: ItemSnapshot, collector: TimerCollector): suspend GuardScope.(AnchorSet) -> Unit = {
    collector.process(source.value as SnapshotTimer)
}
