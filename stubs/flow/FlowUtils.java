// Stand-in for kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value) under the name flow.FlowUtils.
package flow;

import Q1.StateFlowImpl;

public final class FlowUtils {
    private FlowUtils() {
    }

    public static <T> StateFlowImpl<T> mutableStateFlow(T value) {
        return new StateFlowImpl<>(value);
    }

    public static <T> StateFlowImpl<T> createStateFlow(T value) {
        return new StateFlowImpl<>(value);
    }
}
