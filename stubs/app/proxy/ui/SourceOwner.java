// Stand-in for an R8-merged suspend lambda (entries, list state, completion): the diagnostics screen's LaunchedEffect that brings the newest visible log entry into view whenever the visible list changes.
package app.proxy.ui;

import java.util.List;

public final class SourceOwner implements B1.e_2 {
    public final List entries;
    public final s.u_2 listState;

    public SourceOwner(List entries, s.u_2 listState, Object completion) {
        this.entries = entries;
        this.listState = listState;
    }

    @Override
    public Object e(Object scope, Object continuation) {
        if (!this.entries.isEmpty()) {
            this.listState.scrollToItem(this.entries.size() - 1);
        }
        return kotlin.Unit.INSTANCE;
    }
}
