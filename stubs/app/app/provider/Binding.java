// Stand-in for an R8-merged pair that MultiAdapter (kind 25) keeps: the registry and the sink bound to it.
package app.app.provider;

import app.app.export.ExportSink;

public final class Binding {
    public final ProviderRegistry registry;
    public final ExportSink sink;

    public Binding(ProviderRegistry registry, ExportSink sink) {
        this.registry = registry;
        this.sink = sink;
    }
}
