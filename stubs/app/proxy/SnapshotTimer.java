// Stand-in for an R8-merged type that ConnectionStateCollector casts a snapshot's value to before handing it to its collector; only its identity is used.
package app.proxy;

public interface SnapshotTimer {
}
