/*
 * Holds one shared ColorProvider built from the NullResultAction and DispatchersHolder singletons.
 */
package app.config;

import H.ColorProvider;
import H.DispatchersHolder;

public abstract class DefaultConfigHolder {
    public static final ColorProvider DEFAULT_CONFIG = new ColorProvider(NullResultAction.INSTANCE, DispatchersHolder.INSTANCE);
}
