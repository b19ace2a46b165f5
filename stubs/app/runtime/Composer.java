// Stand-in for androidx.compose.runtime.Composer under the renamed spelling app.runtime.Composer.
package app.runtime;

public abstract class Composer extends runtime.ComposeContext {
}
