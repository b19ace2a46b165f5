// Stand-in for androidx.compose.runtime.StaticProvidableCompositionLocal under the name compose.CompositionLocal.
package compose;

public class CompositionLocal extends compose.StartGuardContinuation {
    public CompositionLocal(Object defaultFactory) {
        super(defaultFactory);
    }
}
