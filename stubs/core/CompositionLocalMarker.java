// Stand-in for a Compose marker annotation (on library locals) under the name core.CompositionLocalMarker.
package core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface CompositionLocalMarker {
}
