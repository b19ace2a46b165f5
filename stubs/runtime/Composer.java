// Stand-in for androidx.compose.runtime.Composer under the renamed spelling runtime.Composer.
package runtime;

public abstract class Composer extends app.runtime.Composer {
}
