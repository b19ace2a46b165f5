// Stand-in for androidx.compose.runtime.DisposableEffectScope under the name runtime.DisposeScope; kept to compile DispatchLambda, whose kinds are Compose's own callbacks and are not reached here.
package runtime;

public class DisposeScope extends androidx.compose.runtime.DisposableEffectScope {
}
