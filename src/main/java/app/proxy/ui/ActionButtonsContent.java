/*
 * Draws four diagnostics buttons inside a FlowRow scope, in this order: copy diagnostics, share
 * log, recent items and clear screen. The constructor captures callbacks, two lists, a launch
 * scope, a history store and a colour set, and invoke reads them on every call. The copy and
 * recent-items actions are CopyDiagnosticsAction objects that are reused across calls until one of
 * their inputs reports a change. The share-log and clear callbacks are passed to their buttons
 * directly. The recent-items and clear buttons get a flag that is true only while their list is
 * non-empty.
 */
package app.proxy.ui;

import android.content.Context;

import java.util.Collection;
import java.util.List;

import app.bento.AppComponents;
import app.bento.BentoColors;
import app.ui3.CopyDiagnosticsAction;
import app.ui3.DiagnosticsLambda;

public final class ActionButtonsContent implements functions.CardContentBlock {
    public final functions.Action onCopy;
    public final Context context;
    public final functions.Function1 onShare;
    public final functions.Action onShareLog;
    public final List recentItems;
    public final scopes.LaunchScope scope;
    public final history.HistoryStore historyStore;
    public final List screenItems;
    public final functions.Action onClear;
    public final BentoColors theme;

    public ActionButtonsContent(functions.Action onCopy, Context context, functions.Function1 onShare, functions.Action onShareLog, List recentItems, scopes.LaunchScope scope, history.HistoryStore historyStore, List screenItems, functions.Action onClear, BentoColors theme) {
        this.onCopy = onCopy;
        this.context = context;
        this.onShare = onShare;
        this.onShareLog = onShareLog;
        this.recentItems = recentItems;
        this.scope = scope;
        this.historyStore = historyStore;
        this.screenItems = screenItems;
        this.onClear = onClear;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object scopeValue, Object composerValue, Object changedValue) {
        layout.FlowScope flowScope = (layout.FlowScope) scopeValue;
        runtime.Composer composer = (runtime.Composer) composerValue;
        int intValue = ((Number) changedValue).intValue();
        internal.Intrinsics.e(flowScope, "$this$FlowRow");
        // Worked example: changed 16 gives 16 & 0x11 = 16, so if composer.y() is also true, only
        // composer.M() runs and no buttons are emitted. Changed values of 17 or 1 always take the
        // else branch.
        if ((intValue & 0x11) == 16 && composer.y()) {
            composer.M();
        } else {
            composer.R(2073605546);
            functions.Action onCopy = this.onCopy;
            boolean changedCopy = composer.f(onCopy);
            Context context = this.context;
            // The checks are combined with a non-short-circuit OR, so every composer.f and
            // composer.h call runs on each pass, even after an earlier one has returned true.
            boolean changedContext = changedCopy | composer.h(context);
            functions.Function1 onShare = this.onShare;
            boolean changedShare = changedContext | composer.f(onShare);
            Object cachedCopy = composer.H();
            runtime.DispatchersHolder empty = runtime.ComposerMarkers.empty;
            // A new copy action is built and handed to composer.b0 only when one of the three
            // checks returned true or composer.H() gave the empty marker. Otherwise the object
            // from the earlier pass is reused as is.
            if (changedShare || cachedCopy == empty) {
                cachedCopy = new CopyDiagnosticsAction(onCopy, context, onShare, 1);
                composer.b0(cachedCopy);
            }
            functions.Action copyAction = (functions.Action) cachedCopy;
            composer.p(false);
            BentoColors colors;
            // colors is assigned inside this call's argument list and then used by the three later
            // content lambdas, so this button call has to stay ahead of them.
            AppComponents.button("Скопировать диагностику", copyAction, null, false, false, composable.LambdaFactory.create(874177487, new DiagnosticsLambda(colors = this.theme, 4), composer), composer, 196614, 28);
            composable.ComposableLambda shareLog = composable.LambdaFactory.create(-594885384, new DiagnosticsLambda(colors, 5), composer);
            AppComponents.button("Поделиться логом", this.onShareLog, null, false, false, shareLog, composer, 196614, 28);
            Collection recentItems = this.recentItems;
            // hasRecent is computed from the same list that goes into the recent action. It is the
            // fourth button argument, so that argument is false while the list is empty.
            boolean hasRecent = !recentItems.isEmpty();
            composer.R(2073649603);
            boolean changedRecent = composer.h(recentItems);
            scopes.LaunchScope scope = this.scope;
            boolean changedScope = changedRecent | composer.h(scope);
            history.HistoryStore historyStore = this.historyStore;
            boolean changedHistory = changedScope | composer.f(historyStore);
            Object cachedRecent = composer.H();
            // Same rule as the copy action: the list, the scope and the history store are all
            // checked, and the action is rebuilt only on a reported change or the empty marker.
            if (changedHistory || cachedRecent == empty) {
                cachedRecent = new CopyDiagnosticsAction(recentItems, scope, historyStore, 2);
                composer.b0(cachedRecent);
            }
            functions.Action lastAction = (functions.Action) cachedRecent;
            composer.p(false);
            AppComponents.button("К последним", lastAction, null, hasRecent, false, composable.LambdaFactory.create(-670723945, new DiagnosticsLambda(colors, 6), composer), composer, 196614, 20);
            // The clear button's fourth argument follows screenItems in the same way. Its onClear
            // callback is not wrapped or cached.
            boolean hasScreen = !screenItems.isEmpty();
            composable.ComposableLambda clearScreen = composable.LambdaFactory.create(-746562506, new DiagnosticsLambda(colors, 7), composer);
            AppComponents.button("Очистить экран", onClear, null, hasScreen, false, clearScreen, composer, 196614, 20);
        }
        return base.Unit.a;
    }
}
