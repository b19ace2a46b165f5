package app.screens;

import app.model.DiagnosticEntry;
import app.proxy.ui.DiagnosticsContent;
import java.util.List;

/**
 * The diagnostics log's list (kind 2): one LogEntry row per entry, in the list's order. The list
 * state is the scroll position the action buttons move.
 */
public final class ListContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Object listState;
    public final int kind;
    public final List entries;

    public ListContent(Object listState, int kind, List entries) {
        this.listState = listState;
        this.kind = kind;
        this.entries = entries;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        for (Object entry : entries) {
            DiagnosticsContent.LogEntry((DiagnosticEntry) entry, (H.p_2) composer, 0);
        }
        return o1.x_2.a;
    }
}
