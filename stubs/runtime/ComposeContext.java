// Stand-in for androidx.compose.runtime.Composer under the renamed spelling runtime.ComposeContext.
package runtime;

public abstract class ComposeContext extends androidx.compose.runtime.Composer {
}
