// Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap: the locals in force at a node.
package androidx.compose.runtime;

import java.util.HashMap;
import java.util.Map;

public class LocalMap implements runtime.CompositionLocalMap, app.runtime.CompositionLocalMap, runtime.CompositionContext,
        app.runtime.CompositionContext, runtime.LocalValues {
    /**
     * Values sit in a mutable HashMap, unlike Compose's persistent map.
     */
    public final Map<ProvidableCompositionLocal, Object> values = new HashMap<>();

    public Object get(Object local) {
        ProvidableCompositionLocal key = (ProvidableCompositionLocal) local;
        return values.containsKey(key) ? values.get(key) : key.defaultValue();
    }
}
