// Stand-in for a DisposableEffect result that does nothing under the name json.parser.EmptyHandle; kept to compile DispatchLambda, whose kinds are Compose's own callbacks and are not reached here.
package json.parser;

public class EmptyHandle implements androidx.compose.runtime.DisposableEffectResult {
    @Override
    public void dispose() {
    }
}
