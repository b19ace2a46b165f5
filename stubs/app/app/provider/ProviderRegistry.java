// Stand-in for an R8-merged process-wide registry singleton that MultiAdapter (kind 25) binds a sink to.
package app.app.provider;

public final class ProviderRegistry {
    public static final ProviderRegistry instance = new ProviderRegistry();

    private ProviderRegistry() {
    }
}
