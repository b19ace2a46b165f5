// Stand-in for an R8-merged callback type that one MultiAdapter constructor (kind 25) binds to the provider registry; only its identity is used.
package app.app.export;

public interface ExportSink {
}
