/*
 * Captures every argument of the proxy editor screen so it can be composed again with identical
 * values. invoke ignores its integer argument apart from a cast and null check. It forwards all
 * stored lists, state, callbacks and the modifier to ComposeHelpers.proxyEditorScreen. The four
 * int fields do not act as padding in this call; each becomes a trailing flag argument after
 * passing through ComposerOps.updateChangedFlags. All fields are final, so one instance can be
 * invoked repeatedly with the same inputs.
 */
package app.proxy.ui;

import java.util.List;

import ru.obnoro.proxyswitcher.contracts.ProxyProfile;
import functions.Action;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import runtime.ComposerOps;
import modifiers.Modifier;
import kotlin.Unit;
import app.ui3.ProxyEditorState;
import app.ui.ComposeHelpers;

public final class ProfileEditorLambda implements Function2 {
    public final List countries;
    public final boolean enabled;
    public final List groups;
    public final Function1 onSelected;
    public final Action onBack;
    public final Action onCancel;
    public final Function1 onExport;
    public final Function1 onFilter;
    public final Action onRefresh;
    public final Function1 onReorder;
    public final Action onSave;
    public final Function1 onSearchChange;
    public final Function1 onShare;
    public final Function1 onSort;
    public final Function1 onTest;
    public final List profiles;
    public final ProxyProfile profile;
    public final String searchQuery;
    public final ProxyEditorState selection;
    public final Function1 onToggle;
    public final Function1 onEdit;
    public final Action onDelete;
    public final Function1 onCopy;
    public final Function1 onImport;
    public final Action titleAction;
    public final Action subtitleAction;
    public final Function1 footerAction;
    public final Action leadingAction;
    public final Action trailingAction;
    public final Action extraAction;
    public final Action fallbackAction;
    public final Modifier theme;
    public final int paddingStart;
    public final int paddingEnd;
    public final int paddingTop;
    public final int paddingBottom;

    /**
     * Each argument is stored in the field matching its position. Most parameters share the types
     * List, Function1 or Action, so a caller that swaps two of them still compiles; the order must
     * match the callers exactly.
     */
    public ProfileEditorLambda(List list, ProxyProfile proxyProfile, List list2, ProxyEditorState proxyEditorState, List list3, Function1 function1, String str, boolean z, Function1 function12, Action action, Action action2, Action function13, Action action3, Action action4, Function1 function14, Function1 function15, Function1 function16, Function1 function17, Function1 function18, Function1 action5, Function1 function19, Function1 function110, Function1 function111, Function1 action6, Action action7, Action function112, Function1 action8, Action action9, Action action10, Action action11, Action action12, Modifier theme, int paddingStart, int paddingEnd, int paddingTop, int paddingBottom) {
        this.profiles = list;
        this.profile = proxyProfile;
        this.groups = list2;
        this.selection = proxyEditorState;
        this.countries = list3;
        this.onSelected = function1;
        this.searchQuery = str;
        this.enabled = z;
        this.onSearchChange = function12;
        this.onBack = action;
        this.onSave = action2;
        this.onDelete = function13;
        this.onCancel = action3;
        this.onRefresh = action4;
        this.onToggle = function14;
        this.onEdit = function15;
        this.onCopy = function16;
        this.onShare = function17;
        this.onTest = function18;
        this.onImport = action5;
        this.onExport = function19;
        this.onReorder = function110;
        this.onFilter = function111;
        this.onSort = action6;
        this.titleAction = action7;
        this.subtitleAction = function112;
        this.footerAction = action8;
        this.leadingAction = action9;
        this.trailingAction = action10;
        this.extraAction = action11;
        this.fallbackAction = action12;
        this.theme = theme;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.paddingTop = paddingTop;
        this.paddingBottom = paddingBottom;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // paddingStart | 1 sets the lowest bit before translation, which Compose uses to force a
        // restarted call to recompose instead of skipping; for example, a stored 0 is sent as the
        // translation of 1. Every callback is cast to the type proxyEditorScreen declares, so a
        // value of another type throws ClassCastException at this call.
        ComposeHelpers.proxyEditorScreen(this.profiles, this.profile, this.groups, this.selection, this.countries, (B1.c_2) this.onSelected, this.searchQuery, this.enabled, (B1.c_2) this.onSearchChange, (B1.a) this.onBack, (B1.a) this.onSave, (B1.a) this.onDelete, (B1.a) this.onCancel, (B1.a) this.onRefresh, (B1.c_2) this.onToggle, (B1.c_2) this.onEdit, (B1.c_2) this.onCopy, (B1.c_2) this.onShare, (B1.c_2) this.onTest, (B1.c_2) this.onImport, (B1.c_2) this.onExport, (B1.c_2) this.onReorder, (B1.c_2) this.onFilter, (B1.c_2) this.onSort, (B1.a) this.titleAction, (B1.a) this.subtitleAction, (B1.c_2) this.footerAction, (B1.a) this.leadingAction, (B1.a) this.trailingAction, (B1.a) this.extraAction, (B1.a) this.fallbackAction, this.theme, composer, ComposerOps.updateChangedFlags(this.paddingStart | 1), ComposerOps.updateChangedFlags(this.paddingEnd), ComposerOps.updateChangedFlags(this.paddingTop), ComposerOps.updateChangedFlags(this.paddingBottom));
        return Unit.INSTANCE;
    }
}
