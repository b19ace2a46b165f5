// Stand-in for androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher under the name nested.ScrollDispatcher; kept to compile DispatchLambda, whose kinds are Compose's own callbacks and are not reached here.
package nested;

public class ScrollDispatcher {
    public void dispatch(long delta, int source, Object connection) {
    }
}
