/*
 * Captures every argument of one PrimitiveDecoder.SettingsScreen call so that the call can be
 * repeated later from invoke, which needs only a composer. Those arguments are the preference
 * objects, profile, controller state, status text, running flag, action callbacks, content lambda
 * and modifier. The stored flag words are adjusted before they are passed back in.
 */
package app.proxy.ui;

import ru.obnoro.proxyswitcher.contracts.ProxyProfile;
import ru.obnoro.proxyswitcher.contracts.StartupPreferences;
import ru.obnoro.proxyswitcher.contracts.UiPreferences;

import app.ui2.PrimitiveDecoder;

public final class DiagnosticsScreenContent implements functions.Function2 {
    public final UiPreferences uiPreferences;
    public final StartupPreferences startupPreferences;
    public final ProxyProfile proxyProfile;
    public final app.model.UpdateState proxyController;
    public final String statusText;
    public final boolean isRunning;
    public final functions.Function1 onToggleProxy;
    public final functions.Function1 onSave;
    public final functions.Action onRefresh;
    public final functions.Action onEdit;
    public final functions.Action onAddRule;
    public final functions.Action onRemoveRule;
    public final functions.Action onExport;
    public final functions.Action onImport;
    public final functions.Action onReset;
    public final functions.Function2 content;
    public final uicore.Modifier modifier;
    /**
     * Changed bits from the original call. invoke sets their lowest bit before passing them
     * through ComposerOps.mergeFlags.
     */
    public final int changedFlags;
    /**
     * Default bits from the original call. They go through ComposerOps.mergeFlags without any bit
     * being set.
     */
    public final int defaultFlags;

    public DiagnosticsScreenContent(UiPreferences uiPreferences, StartupPreferences startupPreferences, ProxyProfile proxyProfile, app.model.UpdateState proxyController, String statusText, boolean isRunning, functions.Function1 onToggleProxy, functions.Function1 onSave, functions.Action onRefresh, functions.Action onEdit, functions.Action onAddRule, functions.Action onRemoveRule, functions.Action onExport, functions.Action onImport, functions.Action onReset, functions.Function2 content, uicore.Modifier modifier, int changedFlags, int defaultFlags) {
        this.uiPreferences = uiPreferences;
        this.startupPreferences = startupPreferences;
        this.proxyProfile = proxyProfile;
        this.proxyController = proxyController;
        this.statusText = statusText;
        this.isRunning = isRunning;
        this.onToggleProxy = onToggleProxy;
        this.onSave = onSave;
        this.onRefresh = onRefresh;
        this.onEdit = onEdit;
        this.onAddRule = onAddRule;
        this.onRemoveRule = onRemoveRule;
        this.onExport = onExport;
        this.onImport = onImport;
        this.onReset = onReset;
        this.content = content;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        runtime.Composer composer = (runtime.Composer) composerValue;
        ((Integer) changedValue).getClass();
        // Worked example: changedFlags 6 becomes 6 | 1 = 7 before it is merged.
        int changed = runtime.ComposerOps.mergeFlags(changedFlags | 1);
        int defaults = runtime.ComposerOps.mergeFlags(defaultFlags);
        functions.Function2 content = this.content;
        uicore.Modifier modifier = this.modifier;
        // Arguments go out in the constructor's order, followed by the composer and the two merged
        // flag words.
        PrimitiveDecoder.SettingsScreen(uiPreferences, startupPreferences, proxyProfile, proxyController, statusText, this.isRunning, onToggleProxy, onSave, onRefresh, onEdit, onAddRule, this.onRemoveRule, onExport, onImport, onReset, content, modifier, composer, changed, defaults);
        return base.Unit.a;
    }
}
