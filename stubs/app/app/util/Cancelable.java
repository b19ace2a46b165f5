// Stand-in for androidx.compose.runtime.State under the name app.app.util.Cancelable.
package app.app.util;

public interface Cancelable extends androidx.compose.runtime.State<Object> {
}
