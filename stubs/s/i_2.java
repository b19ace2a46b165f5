// Stand-in for ProxyScreenKt.LazyList's restart block under the obfuscated name s.i_2; a pass always restarts from the root.
package s;

public final class i_2 implements B1.e_2 {
    public i_2(Object modifier, Object state, Object contentPadding, boolean reverseLayout, boolean isVertical, Object flingBehavior,
            boolean userScrollEnabled, int beyondBoundsItemCount, Object horizontalAlignment, Object verticalArrangement,
            Object verticalAlignment, Object horizontalArrangement, Object content, int changed, int changed1, int defaults) {
    }

    @Override
    public Object e(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
