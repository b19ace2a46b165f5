// Stand-in for the lazy list scroll coroutine under the name screens.LazyListScrollJob: scrolls the state to the last item.
package screens;

public final class LazyListScrollJob implements B1.e_2 {
    private final java.util.List<?> list;
    private final s.u_2 state;

    public LazyListScrollJob(java.util.List<?> list, s.u_2 state, Object continuation) {
        this.list = list;
        this.state = state;
    }

    @Override
    public Object e(Object scope, Object continuation) {
        state.scrollToItem(list.size() - 1);
        return kotlin.Unit.INSTANCE;
    }
}
