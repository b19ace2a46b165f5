/*
 * Replays the monitor screen. invoke ignores its integer argument apart from a cast and null
 * check, then calls MonitorScreenKt.MonitorContent with every stored field in a fixed order,
 * passing the composer through. The two int fields are not layout values; they become the trailing
 * flag arguments, the first with bit 0 set so the replayed call recomposes instead of skipping.
 */
package app.proxy.ui;

import java.util.List;

import app.ui3.ConnectionsUiState;
import kotlin.Unit;
import functions.Action;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import modifiers.Modifier;
import runtime.Composer;
import runtime.ComposerOps;
import app.model.TrafficSnapshot;

/**
 * Holds the arguments of MonitorContent so that screen can be called again with the same values.
 */
public final class ProxyScreenLambda implements Function2 {
    public final ConnectionsUiState navState;
    public final Action onBack;
    public final Function1 onEdit;
    public final Function1 onSelect;
    public final Function1 onDelete;
    public final Function1 onFilter;
    public final Function1 onAdd;
    public final Function1 onToggle;
    public final Function2 content;
    public final Action onRefresh;
    public final List profiles;
    public final String title;
    public final int paddingStart;
    public final int paddingEnd;
    public final boolean enabled;
    public final TrafficSnapshot repository;
    public final List connections;
    public final Modifier theme;

    /**
     * Arguments are stored by position. Several share a type (List, Function1, Action), so swapped
     * arguments still compile; the order must match what MonitorContent expects.
     */
    public ProxyScreenLambda(List list, List list2, TrafficSnapshot navStateHolder, String str, boolean z, ConnectionsUiState connectionsUiState, Action function0, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Action function02, Function2 function2, Function1 function15, Function1 function16, Modifier theme, int paddingStart, int paddingEnd) {
        this.profiles = list;
        this.connections = list2;
        this.repository = navStateHolder;
        this.title = str;
        this.enabled = z;
        this.navState = connectionsUiState;
        this.onBack = function0;
        this.onAdd = function1;
        this.onEdit = function12;
        this.onDelete = function13;
        this.onToggle = function14;
        this.onRefresh = function02;
        this.content = function2;
        this.onSelect = function15;
        this.onFilter = function16;
        this.theme = theme;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The callbacks and the composer are cast to MonitorContent's parameter types, so a value
        // of another type throws ClassCastException at this call. The stored flags are translated
        // by updateChangedFlags before being passed on; for example, a stored 0 in paddingStart
        // arrives as the translation of 1.
        MonitorScreenKt.MonitorContent(this.profiles, this.connections, this.repository, this.title, this.enabled, this.navState, (B1.a) this.onBack, (B1.c_2) this.onAdd, (B1.c_2) this.onEdit, (B1.c_2) this.onDelete, (B1.c_2) this.onToggle, (B1.a) this.onRefresh, (B1.e_2) this.content, (B1.c_2) this.onSelect, (B1.c_2) this.onFilter, this.theme, (H.p_2) composer, ComposerOps.updateChangedFlags(this.paddingStart | 1), ComposerOps.updateChangedFlags(this.paddingEnd));
        return Unit.INSTANCE;
    }
}
