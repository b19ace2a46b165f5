// Stand-in for androidx.lifecycle.viewmodel.CreationExtras under the name app.extras.ExtrasBase: the map of extras a
// view model is created with.
package app.extras;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ExtrasBase {
    public final Map<Object, Object> extras = new LinkedHashMap<>();
}
