/*
 * Holds every value and callback that ProxyScreenKt.ProxySettingsScreen needs and, when e runs,
 * passes them along in constructor order with the composer from obj. Nothing is computed here
 * except the last three int arguments, and obj2 is unused. The class only carries state from where
 * the screen's values are gathered to where the screen is drawn.
 */
package app.proxy.ui;

import screens.ProxyScreenKt;
import app.ui3.RulesEditorState;
import java.util.List;
import ru.obnoro.proxyswitcher.contracts.ProxyProfile;
import ru.obnoro.proxyswitcher.contracts.RuleProfile;
import ru.obnoro.proxyswitcher.contracts.UiPreferences;

public final class MainScreenContent implements B1.e_2 {
    public final B1.a onAdd;
    public final B1.c_2 onCancel;
    public final B1.a onDelete;
    public final B1.a onEdit;
    public final B1.c_2 onExport;
    public final B1.a onImport;
    public final B1.a onRefresh;
    public final B1.a onReset;
    public final B1.c_2 onSelectProfile;
    public final B1.c_2 onToggleRule;
    public final B1.c_2 onSearch;
    public final B1.c_2 onSort;
    public final B1.c_2 onFilter;
    public final B1.c_2 onExpand;
    public final B1.c_2 onCollapse;
    public final B1.c_2 onSave;
    public final B1.c_2 onClear;
    public final B1.c_2 onConnect;
    public final B1.c_2 onDisconnect;
    public final boolean isActive;
    public final boolean isCompact;
    public final List connections;
    public final RuleProfile ruleProfile;
    public final RulesEditorState ruleSet;
    public final UiPreferences preferences;
    /**
     * A List despite its name, passed in the sixth position right after preferences.
     */
    public final List ruleProfile2;
    public final ProxyProfile proxyProfile;
    /**
     * Passed as the last argument before the composer and the three int values.
     */
    public final T.q_2 pageState;
    public final int density;
    public final int columns;
    public final int padding;

    /**
     * Many parameters share the types B1.a or B1.c_2, so swapping two of them here or in the call
     * below still compiles but wires the wrong callback. Keep this order and the call order
     * identical.
     */
    public MainScreenContent(List connections, ProxyProfile proxyProfile, RuleProfile ruleProfile, RulesEditorState ruleSet, UiPreferences preferences, List ruleProfile2, boolean isActive, boolean isCompact, B1.c_2 onSearch, B1.c_2 onFilter, B1.c_2 onSelectProfile, B1.a onAdd, B1.a onEdit, B1.a onDelete, B1.a onRefresh, B1.c_2 onSort, B1.c_2 onExpand, B1.c_2 onToggleRule, B1.c_2 onCollapse, B1.c_2 onSave, B1.c_2 onClear, B1.c_2 onCancel, B1.c_2 onConnect, B1.a onImport, B1.c_2 onExport, B1.c_2 onDisconnect, B1.a onReset, T.q_2 pageState, int density, int columns, int padding) {
        this.connections = connections;
        this.proxyProfile = proxyProfile;
        this.ruleProfile = ruleProfile;
        this.ruleSet = ruleSet;
        this.preferences = preferences;
        this.ruleProfile2 = ruleProfile2;
        this.isActive = isActive;
        this.isCompact = isCompact;
        this.onSearch = onSearch;
        this.onFilter = onFilter;
        this.onSelectProfile = onSelectProfile;
        this.onAdd = onAdd;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onRefresh = onRefresh;
        this.onSort = onSort;
        this.onExpand = onExpand;
        this.onToggleRule = onToggleRule;
        this.onCollapse = onCollapse;
        this.onSave = onSave;
        this.onClear = onClear;
        this.onCancel = onCancel;
        this.onConnect = onConnect;
        this.onImport = onImport;
        this.onExport = onExport;
        this.onDisconnect = onDisconnect;
        this.onReset = onReset;
        this.pageState = pageState;
        this.density = density;
        this.columns = columns;
        this.padding = padding;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        H.p_2 composer = (H.p_2) obj;
        // density gets its lowest bit forced on before H.d_2.T (4 becomes 5, 5 stays 5), while
        // columns and padding go through H.d_2.T unchanged.
        ProxyScreenKt.ProxySettingsScreen(this.connections, this.proxyProfile, this.ruleProfile, this.ruleSet, this.preferences, this.ruleProfile2, this.isActive, this.isCompact, this.onSearch, this.onFilter, this.onSelectProfile, this.onAdd, this.onEdit, this.onDelete, this.onRefresh, this.onSort, this.onExpand, this.onToggleRule, this.onCollapse, this.onSave, this.onClear, this.onCancel, this.onConnect, this.onImport, this.onExport, this.onDisconnect, this.onReset, this.pageState, composer, H.d_2.T(density | 1), H.d_2.T(columns), H.d_2.T(padding));
        return o1.x_2.a;
    }
}
