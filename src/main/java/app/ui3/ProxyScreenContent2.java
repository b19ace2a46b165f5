/*
 * Draws one of seven screen sections for a given content modifier, picked by the ordinal that
 * ComposeHelpers.sectionOf returns for screenState. A ProxyScreenContent2 is built once with the
 * app settings, a tab index, the view model, a theme flag, a callbacks object and a set of H.c0_2
 * holders. Its method d reads only the holders the chosen section needs, through getValue or a
 * ComposeHelpers accessor. For each callback it passes on, d reads a stored object with composer.H
 * and builds a new one for composer.b0 only when composer.h flags its key or the stored object is
 * H.l_2.a. It then hands the values, the handlers, the modifier, the composer and shifted change
 * bits to a single screen function.
 */
package app.ui3;

import kotlin.NoWhenBranchMatchedException;
import app.coroutines.EditorActionLambda;
import java.util.List;

import app.actions.ClickActionLambda;
import app.adapter.ProxyViewModelAction;
import app.proxy.ui.DiagnosticsContent;
import app.proxy.ui.MonitorScreenKt;
import app.proxy.ui.RuleLibraryScreens;
import app.model.DiagnosticsRepository;
import app.model.ExitIpSnapshot;
import app.model.InstalledAppsProvider;
import app.model.ProfileRepository;
import app.model.TrafficSnapshot;
import app.model.UpdateState;
import app.model.VpnSessionState;
import screens.ProxyScreenKt;
import app.ui.ComposeHelpers;
import app.ui2.PrimitiveDecoder;
import ru.obnoro.proxyswitcher.telemetry.DiagnosticLogImpl;
import ru.obnoro.proxyswitcher.contracts.AppSettings;
import ru.obnoro.proxyswitcher.contracts.CountryInfo;
import ru.obnoro.proxyswitcher.contracts.ProxyProfile;
import ru.obnoro.proxyswitcher.contracts.RuleProfile;
import ru.obnoro.proxyswitcher.contracts.StartupPreferences;
import ru.obnoro.proxyswitcher.contracts.UiPreferences;

/**
 * All fields are final and public and are set only in the constructor, and d never writes them.
 * The plain values settings, tabIndex and isDarkTheme can therefore change only by building a new
 * instance. The H.c0_2 holders, by contrast, are read afresh through getValue or a ComposeHelpers
 * accessor on every call to d that reaches their section, so their current contents show up
 * without a new instance.
 */
public final class ProxyScreenContent2 implements B1.f_2 {

    /**
     * Passed unchanged to PrimitiveDecoder.ProxyMainScreen. Only section 0 reads it.
     */
    public final AppSettings settings;
    /**
     * Only section 0 reads this, forwarding it to ProxyMainScreen right after settings.
     */
    public final int tabIndex;
    /**
     * Serves both as the key that composer.h checks for nearly every handler slot and as the
     * object each of those handlers is built around. Sections 0, 1, 2 and 5 also call into it
     * directly, for profileRepository, getProfileList, getInstalledAppsProvider and
     * diagnosticsRepository, on every pass through those sections.
     */
    public final MainViewModel viewModel;
    /**
     * Forwarded to sections 0, 1 and 6 only. Sections 2 to 5 never see it.
     */
    public final boolean isDarkTheme;
    /**
     * Used only in sections 1 and 6, where it is one of the two keys checked before building a
     * FilePickerAction. A different callbacks object therefore rebuilds just those two handlers
     * and no others.
     */
    public final c.i_2 callbacks;
    /**
     * Source of the section choice. d passes it to ComposeHelpers.sectionOf and switches on the
     * result's ordinal before it reads any other holder.
     */
    public final H.c0_2 screenState;
    /**
     * Read only in section 0, through ComposeHelpers.vpnSessionState.
     */
    public final H.c0_2 productsState;
    /**
     * Read only in section 0, through ComposeHelpers.exitIpSnapshot.
     */
    public final H.c0_2 statusState;
    /**
     * Its value is cast to the raw List type in sections 0 and 1. A value of any other non-null
     * type throws ClassCastException there. The element types are not checked at this point.
     */
    public final H.c0_2 profileListState;
    /**
     * Cast to ProxyProfile in sections 0, 1, 2 and 6. A null value passes the cast unchanged and
     * reaches the screen function as null.
     */
    public final H.c0_2 activeProfileState;
    /**
     * Cast to UiPreferences in sections 0, 2 and 6.
     */
    public final H.c0_2 uiPreferencesState;
    /**
     * Read only in section 0, through ComposeHelpers.countryInfoValue.
     */
    public final H.c0_2 countryInfoState;
    /**
     * Cast to List in sections 1, 2 and 3. Each of those sections forwards it as the rules
     * argument of its screen function.
     */
    public final H.c0_2 ruleListState;
    /**
     * Read only in section 1. There ComposeHelpers.proxyEditorState turns it into the
     * ProxyEditorState handed to the editor screen.
     */
    public final H.c0_2 sessionLabelState;
    /**
     * Only section 1 reads this, through ComposeHelpers.logPath. Section 5 does not use it and
     * builds its path from the diagnostics repository instead.
     */
    public final H.c0_2 logPathState;
    /**
     * Given to both FilePickerAction handlers but never checked as a key. A new dialogState object
     * on its own therefore leaves an already stored FilePickerAction holding the earlier holder.
     */
    public final H.c0_2 dialogState;
    /**
     * Cast to RuleProfile in sections 2 and 3.
     */
    public final H.c0_2 ruleProfileState;
    /**
     * Read only in section 2, through ComposeHelpers.rulesEditorState.
     */
    public final H.c0_2 geoState;
    /**
     * Read only in section 2, through ComposeHelpers.hostList.
     */
    public final H.c0_2 hostListState;
    /**
     * Read only in section 2, unwrapped to a boolean by ComposeHelpers.proxyEnabled.
     */
    public final H.c0_2 proxyEnabledState;
    /**
     * Read only in section 2, unwrapped to a boolean by ComposeHelpers.autoSwitchEnabled.
     */
    public final H.c0_2 autoSwitchState;
    /**
     * Feeds section 3, the rule library, through ComposeHelpers.libraryUiState. Section 5, the
     * diagnostics screen, does not read it.
     */
    public final H.c0_2 diagnosticsState;
    /**
     * Read only in section 4, through ComposeHelpers.blockedList.
     */
    public final H.c0_2 blockedListState;
    /**
     * Read only in section 4, through ComposeHelpers.allowedList.
     */
    public final H.c0_2 allowedListState;
    /**
     * Read only in section 4, where ComposeHelpers.trafficSnapshot turns it into the
     * TrafficSnapshot given to MonitorContent.
     */
    public final H.c0_2 authState;
    /**
     * Read only in section 4, as the String that reaches MonitorContent as monitorError.
     */
    public final H.c0_2 errorMessageState;
    /**
     * Read only in section 4, unwrapped to a boolean by ComposeHelpers.dnsEnabled.
     */
    public final H.c0_2 dnsEnabledState;
    /**
     * Read only in section 4, through ComposeHelpers.connectionsUiState.
     */
    public final H.c0_2 connectionStateState;
    /**
     * Read only in section 5, through ComposeHelpers.logEntries.
     */
    public final H.c0_2 logEntriesState;
    /**
     * Read only in section 5, unwrapped to a boolean by ComposeHelpers.loading.
     */
    public final H.c0_2 isLogLoadingState;
    /**
     * This field is a holder, not a StartupPreferences value. Section 6 declares a local of that
     * type with the same name, so inside that case the field can only be reached as
     * this.startupPreferences.
     */
    public final H.c0_2 startupPreferences;
    /**
     * Read only in section 6, through ComposeHelpers.versionInfo, which yields an UpdateState.
     */
    public final H.c0_2 versionInfoState;
    /**
     * Read only in section 6, through ComposeHelpers.footerText.
     */
    public final H.c0_2 footerTextState;

    /**
     * Stores each argument in the field of the same name with no checks. A null holder is accepted
     * here. In a section that calls getValue on that holder, d later throws NullPointerException.
     */
    public ProxyScreenContent2(
            AppSettings settings,
            int tabIndex,
            MainViewModel viewModel,
            boolean isDarkTheme,
            c.i_2 callbacks,
            H.c0_2 screenState,
            H.c0_2 productsState,
            H.c0_2 statusState,
            H.c0_2 profileListState,
            H.c0_2 activeProfileState,
            H.c0_2 uiPreferencesState,
            H.c0_2 countryInfoState,
            H.c0_2 ruleListState,
            H.c0_2 sessionLabelState,
            H.c0_2 logPathState,
            H.c0_2 dialogState,
            H.c0_2 ruleProfileState,
            H.c0_2 geoState,
            H.c0_2 hostListState,
            H.c0_2 proxyEnabledState,
            H.c0_2 autoSwitchState,
            H.c0_2 diagnosticsState,
            H.c0_2 blockedListState,
            H.c0_2 allowedListState,
            H.c0_2 authState,
            H.c0_2 errorMessageState,
            H.c0_2 dnsEnabledState,
            H.c0_2 connectionStateState,
            H.c0_2 logEntriesState,
            H.c0_2 isLogLoadingState,
            H.c0_2 startupPreferences,
            H.c0_2 versionInfoState,
            H.c0_2 footerTextState
    ) {
        this.settings = settings;
        this.tabIndex = tabIndex;
        this.viewModel = viewModel;
        this.isDarkTheme = isDarkTheme;
        this.callbacks = callbacks;
        this.screenState = screenState;
        this.productsState = productsState;
        this.statusState = statusState;
        this.profileListState = profileListState;
        this.activeProfileState = activeProfileState;
        this.uiPreferencesState = uiPreferencesState;
        this.countryInfoState = countryInfoState;
        this.ruleListState = ruleListState;
        this.sessionLabelState = sessionLabelState;
        this.logPathState = logPathState;
        this.dialogState = dialogState;
        this.ruleProfileState = ruleProfileState;
        this.geoState = geoState;
        this.hostListState = hostListState;
        this.proxyEnabledState = proxyEnabledState;
        this.autoSwitchState = autoSwitchState;
        this.diagnosticsState = diagnosticsState;
        this.blockedListState = blockedListState;
        this.allowedListState = allowedListState;
        this.authState = authState;
        this.errorMessageState = errorMessageState;
        this.dnsEnabledState = dnsEnabledState;
        this.connectionStateState = connectionStateState;
        this.logEntriesState = logEntriesState;
        this.isLogLoadingState = isLogLoadingState;
        this.startupPreferences = startupPreferences;
        this.versionInfoState = versionInfoState;
        this.footerTextState = footerTextState;
    }

    /**
     * d first casts its three untyped arguments and folds the modifier's change state into
     * changed1. It then either draws the section chosen from screenState or takes the composer.M
     * path. Each section case opens with composer.R and a constant, builds its handler slots, and
     * calls one screen function with contentModifier and composer after all values and handlers.
     * It then closes with composer.r before break. Every path that does not throw returns
     * o1.x_2.a.
     */
    @Override
    public final Object d(Object modifierArg, Object composerArg, Object changedArg) {
        // Each of these casts throws ClassCastException if the caller passes another type. A null
        // modifier or composer passes the cast, and a null composer then throws
        // NullPointerException at its first use.
        T.q_2 contentModifier = (T.q_2) modifierArg;
        H.p_2 composer = (H.p_2) composerArg;
        // changedArg must be a non-null Number, or the call to intValue throws
        // NullPointerException. Any Number subclass is accepted, and a long or double is narrowed
        // by intValue.
        int changed = ((Number) changedArg).intValue();
        C1.k_2.e(contentModifier, "contentMod");
        // From here on only changed1 is read. The raw changed takes part only in the mask-6 test
        // and the OR that follows it.
        int changed1 = changed;
        // composer.f is consulted only when neither bit of mask 6 is set in changed. A true result
        // ORs in 4 and a false result ORs in 2. For example, changed 0 becomes 4 or 2, and changed
        // 16 becomes 20 or 18. If changed already carries 2 or 4, composer.f is not called and
        // changed1 equals changed.
        if ((changed & 6) == 0) {
            changed1 = changed | ((composer.f(contentModifier) ? 4 : 2));
        }
        // Skip when the modifier is unchanged and the composer allows skipping.
        if ((changed1 & 19) != 18 || !composer.y()) {
            // Each branch renders one screen section with its remembered callbacks.
            switch (ComposeHelpers.sectionOf(this.screenState).ordinal()) {
                // Only ordinals 0 through 6 have a section. Any other value still makes a
                // composer.R and composer.r pair and then throws NoWhenBranchMatchedException, so
                // a new section value with no case here fails when drawn instead of leaving the
                // area empty.
                default:
                    composer.R(932236097);
                    composer.r();
                    throw new NoWhenBranchMatchedException();
                case 0:
                    // Section 0 reads six holders before any handler slot, so every holder is read
                    // on each pass through this section even when no handler is rebuilt. It then
                    // builds eight handlers, one keyed on profileRepository and the rest on
                    // viewModel, and draws PrimitiveDecoder.ProxyMainScreen.
                    composer.R(932229019);
                    VpnSessionState vpnSessionState = ComposeHelpers.vpnSessionState(this.productsState);
                    ExitIpSnapshot exitIpSnapshot = ComposeHelpers.exitIpSnapshot(this.statusState);
                    // The cast is to the raw List type, so the element type is not checked here. A
                    // non-List value throws ClassCastException, and null passes through.
                    List profiles = (List) this.profileListState.getValue();
                    ProxyProfile activeProfile = (ProxyProfile) this.activeProfileState.getValue();
                    UiPreferences uiPreferences = (UiPreferences) this.uiPreferencesState.getValue();
                    CountryInfo countryInfo = ComposeHelpers.countryInfoValue(this.countryInfoState);
                    // This handler is keyed on viewModel.profileRepository, not on the view model.
                    // A different view model holding the same repository object therefore reuses
                    // the earlier EditorActionLambda instance.
                    ProfileRepository profileRepository = this.viewModel.profileRepository;
                    // Every handler slot follows the same steps. It opens with composer.R and its
                    // own constant, then passes the key to composer.h and reads the stored object
                    // with composer.H. It builds a new handler and passes it to composer.b0 when h
                    // returned true or the stored object is H.l_2.a. Finally it casts the object
                    // to the callback type and closes with composer.r.
                    composer.R(932242859);
                    boolean changedProfileRepo = composer.h(profileRepository);
                    Object profileRepoRememberedValue = composer.H();
                    // The || only short-circuits the marker test. composer.h has already run on
                    // the line above, so h is called with the key on every pass, even when the
                    // stored handler is then reused.
                    if (changedProfileRepo || profileRepoRememberedValue == H.l_2.a) {
                        // This EditorActionLambda is built from the repository alone. The other
                        // EditorActionLambda slots take an integer and the view model instead.
                        profileRepoRememberedValue = new EditorActionLambda(profileRepository);
                        composer.b0(profileRepoRememberedValue);
                    }
                    // The stored object is cast to B1.c_2 without a check. If the slot ever held
                    // an object of another type, this line would throw ClassCastException.
                    B1.c_2 onSavePaths = (B1.c_2) profileRepoRememberedValue;
                    composer.r();
                    // this.viewModel is copied into a fresh local for each slot. The field is
                    // final, so every slot in one call to d sees and checks the same object.
                    MainViewModel mainViewModel = this.viewModel;
                    composer.R(932247266);
                    boolean changedViewModel = composer.h(mainViewModel);
                    Object viewModelRememberedValue = composer.H();
                    if (changedViewModel || viewModelRememberedValue == H.l_2.a) {
                        // The first argument, 15, differs from every other integer given to
                        // ProxyViewModelAction in this file. This is the only value that sets this
                        // slot's handler apart from the other ProxyViewModelAction slots built
                        // from the same view model.
                        viewModelRememberedValue = new ProxyViewModelAction(15, mainViewModel);
                        composer.b0(viewModelRememberedValue);
                    }
                    B1.a onConnect = (B1.a) viewModelRememberedValue;
                    composer.r();
                    MainViewModel mainViewModel2 = this.viewModel;
                    composer.R(932249542);
                    boolean changedViewModel2 = composer.h(mainViewModel2);
                    Object viewModelRememberedValue2 = composer.H();
                    if (changedViewModel2 || viewModelRememberedValue2 == H.l_2.a) {
                        // Tagged EditorActionLambda: integer first, then the view model. The
                        // integers given to EditorActionLambda across the sections do not repeat.
                        viewModelRememberedValue2 = new EditorActionLambda(17, mainViewModel2);
                        composer.b0(viewModelRememberedValue2);
                    }
                    B1.c_2 onSelectProfile = (B1.c_2) viewModelRememberedValue2;
                    composer.r();
                    MainViewModel mainViewModel3 = this.viewModel;
                    composer.R(932252126);
                    boolean changedViewModel3 = composer.h(mainViewModel3);
                    Object viewModelRememberedValue3 = composer.H();
                    if (changedViewModel3 || viewModelRememberedValue3 == H.l_2.a) {
                        viewModelRememberedValue3 = new EditorActionLambda(21, mainViewModel3);
                        composer.b0(viewModelRememberedValue3);
                    }
                    B1.c_2 onUpdateProfile = (B1.c_2) viewModelRememberedValue3;
                    composer.r();
                    MainViewModel mainViewModel4 = this.viewModel;
                    composer.R(932254273);
                    boolean changedViewModel4 = composer.h(mainViewModel4);
                    Object viewModelRememberedValue4 = composer.H();
                    if (changedViewModel4 || viewModelRememberedValue4 == H.l_2.a) {
                        viewModelRememberedValue4 = new ProxyViewModelAction(26, mainViewModel4);
                        composer.b0(viewModelRememberedValue4);
                    }
                    B1.a onOpenProxyEditor = (B1.a) viewModelRememberedValue4;
                    composer.r();
                    MainViewModel mainViewModel5 = this.viewModel;
                    composer.R(932256655);
                    boolean changedViewModel5 = composer.h(mainViewModel5);
                    Object viewModelRememberedValue5 = composer.H();
                    if (changedViewModel5 || viewModelRememberedValue5 == H.l_2.a) {
                        // ScreenActionHandler takes the view model first and the integer second,
                        // the reverse of the ProxyViewModelAction and EditorActionLambda calls
                        // above. Its tags run from 3 here up to 9 in section 4, with no repeats.
                        viewModelRememberedValue5 = new ScreenActionHandler(mainViewModel5, 3);
                        composer.b0(viewModelRememberedValue5);
                    }
                    B1.a onAddProfile = (B1.a) viewModelRememberedValue5;
                    composer.r();
                    MainViewModel mainViewModel6 = this.viewModel;
                    composer.R(932259405);
                    boolean changedViewModel6 = composer.h(mainViewModel6);
                    Object viewModelRememberedValue6 = composer.H();
                    if (changedViewModel6 || viewModelRememberedValue6 == H.l_2.a) {
                        // Tag 4, keyed on viewModel like its neighbours. It is cast to B1.a, so
                        // its position in the ProxyMainScreen call must be one of that function's
                        // B1.a parameters.
                        viewModelRememberedValue6 = new ScreenActionHandler(mainViewModel6, 4);
                        composer.b0(viewModelRememberedValue6);
                    }
                    B1.a onRemoveProfile = (B1.a) viewModelRememberedValue6;
                    composer.r();
                    MainViewModel mainViewModel7 = this.viewModel;
                    composer.R(932262159);
                    boolean changedViewModel7 = composer.h(mainViewModel7);
                    Object viewModelRememberedValue7 = composer.H();
                    if (changedViewModel7 || viewModelRememberedValue7 == H.l_2.a) {
                        viewModelRememberedValue7 = new ScreenActionHandler(mainViewModel7, 5);
                        composer.b0(viewModelRememberedValue7);
                    }
                    B1.a onSelfCheck = (B1.a) viewModelRememberedValue7;
                    composer.r();
                    // Handlers are passed by position in the order they were built. Swapping two
                    // handlers of the same type, such as onAddProfile and onRemoveProfile, both
                    // B1.a, still compiles but wires the wrong action.
                    PrimitiveDecoder.ProxyMainScreen(
                            vpnSessionState,
                            exitIpSnapshot,
                            profiles,
                            activeProfile,
                            uiPreferences,
                            this.settings,
                            this.tabIndex,
                            countryInfo,
                            onSavePaths,
                            this.isDarkTheme,
                            onConnect,
                            onSelectProfile,
                            onUpdateProfile,
                            onOpenProxyEditor,
                            onAddProfile,
                            onRemoveProfile,
                            onSelfCheck,
                            contentModifier,
                            composer,
                            0,
                            (changed1 << 21) & 29360128
                    );
                    // Closes the composer.R that opened section 0, after the screen call. Every
                    // case ends the same way, so R and r calls stay equal in number on each path
                    // through d.
                    composer.r();
                    break;
                case 1:
                    // Section 1 reads four holders, the view model's profile list and the log
                    // path, then builds a long run of handler slots for
                    // ComposeHelpers.proxyEditorScreen. Most slots are keyed on viewModel. The
                    // exceptions are one keyed on profileRepository and one checked on both
                    // callbacks and viewModel.
                    composer.R(932269350);
                    List profiles2 = (List) this.profileListState.getValue();
                    ProxyProfile activeProfile2 = (ProxyProfile) this.activeProfileState.getValue();
                    List rules = (List) this.ruleListState.getValue();
                    ProxyEditorState proxyEditorState = ComposeHelpers.proxyEditorState(this.sessionLabelState);
                    // getProfileList is called on every pass through section 1, and its result is
                    // not stored in a composer slot, unlike the handlers below.
                    List sessionEntries = this.viewModel.getProfileList();
                    ProfileRepository profileRepository2 = this.viewModel.profileRepository;
                    composer.R(932275915);
                    boolean changedProfileRepo2 = composer.h(profileRepository2);
                    Object profileRepoRememberedValue2 = composer.H();
                    if (changedProfileRepo2 || profileRepoRememberedValue2 == H.l_2.a) {
                        // ViewModelActionRef is built here from the repository alone. Every other
                        // ViewModelActionRef slot takes an integer and the view model.
                        profileRepoRememberedValue2 = new ViewModelActionRef(profileRepository2);
                        composer.b0(profileRepoRememberedValue2);
                    }
                    B1.c_2 onSavePaths2 = (B1.c_2) profileRepoRememberedValue2;
                    composer.r();
                    // Unwrapped from logPathState on each pass. The resulting String goes to the
                    // editor unchanged, and no fallback is applied here, unlike the path logic in
                    // section 5.
                    String logPath = ComposeHelpers.logPath(this.logPathState);
                    MainViewModel mainViewModel8 = this.viewModel;
                    composer.R(932281990);
                    boolean changedViewModel8 = composer.h(mainViewModel8);
                    Object viewModelRememberedValue8 = composer.H();
                    if (changedViewModel8 || viewModelRememberedValue8 == H.l_2.a) {
                        // EditorActionLambda tags 5 through 16 are used in this section, in order,
                        // apart from the two tags shared with other sections.
                        viewModelRememberedValue8 = new EditorActionLambda(5, mainViewModel8);
                        composer.b0(viewModelRememberedValue8);
                    }
                    B1.c_2 onBack = (B1.c_2) viewModelRememberedValue8;
                    composer.r();
                    MainViewModel mainViewModel9 = this.viewModel;
                    composer.R(932284387);
                    boolean changedViewModel9 = composer.h(mainViewModel9);
                    Object viewModelRememberedValue9 = composer.H();
                    if (changedViewModel9 || viewModelRememberedValue9 == H.l_2.a) {
                        viewModelRememberedValue9 = new ProxyViewModelAction(11, mainViewModel9);
                        composer.b0(viewModelRememberedValue9);
                    }
                    B1.a onCreateProfile = (B1.a) viewModelRememberedValue9;
                    composer.r();
                    MainViewModel mainViewModel10 = this.viewModel;
                    composer.R(932286662);
                    boolean changedViewModel10 = composer.h(mainViewModel10);
                    Object viewModelRememberedValue10 = composer.H();
                    if (changedViewModel10 || viewModelRememberedValue10 == H.l_2.a) {
                        viewModelRememberedValue10 = new ProxyViewModelAction(12, mainViewModel10);
                        composer.b0(viewModelRememberedValue10);
                    }
                    B1.a onUpdateProfile2 = (B1.a) viewModelRememberedValue10;
                    composer.r();
                    MainViewModel mainViewModel11 = this.viewModel;
                    composer.R(932289063);
                    boolean changedViewModel11 = composer.h(mainViewModel11);
                    Object viewModelRememberedValue11 = composer.H();
                    if (changedViewModel11 || viewModelRememberedValue11 == H.l_2.a) {
                        viewModelRememberedValue11 = new ProxyViewModelAction(13, mainViewModel11);
                        composer.b0(viewModelRememberedValue11);
                    }
                    B1.a onDeleteProfile = (B1.a) viewModelRememberedValue11;
                    composer.r();
                    MainViewModel mainViewModel12 = this.viewModel;
                    composer.R(932291721);
                    boolean changedViewModel12 = composer.h(mainViewModel12);
                    Object viewModelRememberedValue12 = composer.H();
                    if (changedViewModel12 || viewModelRememberedValue12 == H.l_2.a) {
                        viewModelRememberedValue12 = new ProxyViewModelAction(14, mainViewModel12);
                        composer.b0(viewModelRememberedValue12);
                    }
                    B1.a onCreateDemoProfile = (B1.a) viewModelRememberedValue12;
                    composer.r();
                    MainViewModel mainViewModel13 = this.viewModel;
                    c.i_2 screenCallbacks = this.callbacks;
                    composer.R(932294800);
                    // This slot checks two keys. composer.h runs for callbacks and then for
                    // viewModel before the combined test, so both calls happen on every pass
                    // whichever one reports a change.
                    boolean changedCallbacks = composer.h(screenCallbacks);
                    boolean changedViewModel13 = composer.h(mainViewModel13);
                    Object filePickerRememberedValue = composer.H();
                    if ((changedCallbacks | changedViewModel13) || filePickerRememberedValue == H.l_2.a) {
                        // The trailing 1 is the only argument that differs from the section 6
                        // FilePickerAction, which gets 0. dialogState is captured but, as noted
                        // for the field, it is not one of the checked keys.
                        filePickerRememberedValue = new FilePickerAction(this.dialogState, screenCallbacks, mainViewModel13, 1);
                        composer.b0(filePickerRememberedValue);
                    }
                    // Cast to B1.a and passed as onImportClipboard. The stored object is always a
                    // FilePickerAction, so this cast relies on FilePickerAction being a B1.a.
                    B1.a onImportClipboard = (B1.a) filePickerRememberedValue;
                    composer.r();
                    MainViewModel mainViewModel14 = this.viewModel;
                    composer.R(932308516);
                    boolean changedViewModel14 = composer.h(mainViewModel14);
                    Object viewModelRememberedValue13 = composer.H();
                    if (changedViewModel14 || viewModelRememberedValue13 == H.l_2.a) {
                        viewModelRememberedValue13 = new EditorActionLambda(6, mainViewModel14);
                        composer.b0(viewModelRememberedValue13);
                    }
                    B1.c_2 onResolveListItemSelection = (B1.c_2) viewModelRememberedValue13;
                    composer.r();
                    MainViewModel mainViewModel15 = this.viewModel;
                    composer.R(932310750);
                    boolean changedViewModel15 = composer.h(mainViewModel15);
                    Object viewModelRememberedValue14 = composer.H();
                    if (changedViewModel15 || viewModelRememberedValue14 == H.l_2.a) {
                        viewModelRememberedValue14 = new EditorActionLambda(7, mainViewModel15);
                        composer.b0(viewModelRememberedValue14);
                    }
                    B1.c_2 onSetMainServer = (B1.c_2) viewModelRememberedValue14;
                    composer.r();
                    MainViewModel mainViewModel16 = this.viewModel;
                    composer.R(932312798);
                    boolean changedViewModel16 = composer.h(mainViewModel16);
                    Object viewModelRememberedValue15 = composer.H();
                    if (changedViewModel16 || viewModelRememberedValue15 == H.l_2.a) {
                        viewModelRememberedValue15 = new EditorActionLambda(8, mainViewModel16);
                        composer.b0(viewModelRememberedValue15);
                    }
                    B1.c_2 onAddServerFromList = (B1.c_2) viewModelRememberedValue15;
                    composer.r();
                    MainViewModel mainViewModel17 = this.viewModel;
                    composer.R(932314846);
                    boolean changedViewModel17 = composer.h(mainViewModel17);
                    Object viewModelRememberedValue16 = composer.H();
                    if (changedViewModel17 || viewModelRememberedValue16 == H.l_2.a) {
                        viewModelRememberedValue16 = new EditorActionLambda(9, mainViewModel17);
                        composer.b0(viewModelRememberedValue16);
                    }
                    B1.c_2 onEditServerFromList = (B1.c_2) viewModelRememberedValue16;
                    composer.r();
                    MainViewModel mainViewModel18 = this.viewModel;
                    composer.R(932317026);
                    boolean changedViewModel18 = composer.h(mainViewModel18);
                    Object viewModelRememberedValue17 = composer.H();
                    if (changedViewModel18 || viewModelRememberedValue17 == H.l_2.a) {
                        viewModelRememberedValue17 = new EditorActionLambda(10, mainViewModel18);
                        composer.b0(viewModelRememberedValue17);
                    }
                    B1.c_2 onDeleteServerFromList = (B1.c_2) viewModelRememberedValue17;
                    composer.r();
                    MainViewModel mainViewModel19 = this.viewModel;
                    composer.R(932319264);
                    boolean changedViewModel19 = composer.h(mainViewModel19);
                    Object viewModelRememberedValue18 = composer.H();
                    if (changedViewModel19 || viewModelRememberedValue18 == H.l_2.a) {
                        viewModelRememberedValue18 = new EditorActionLambda(11, mainViewModel19);
                        composer.b0(viewModelRememberedValue18);
                    }
                    B1.c_2 onMakeMainFromList = (B1.c_2) viewModelRememberedValue18;
                    composer.r();
                    MainViewModel mainViewModel20 = this.viewModel;
                    composer.R(932321605);
                    boolean changedViewModel20 = composer.h(mainViewModel20);
                    Object viewModelRememberedValue19 = composer.H();
                    if (changedViewModel20 || viewModelRememberedValue19 == H.l_2.a) {
                        viewModelRememberedValue19 = new EditorActionLambda(12, mainViewModel20);
                        composer.b0(viewModelRememberedValue19);
                    }
                    B1.c_2 onPickListSwitchServer = (B1.c_2) viewModelRememberedValue19;
                    composer.r();
                    MainViewModel mainViewModel21 = this.viewModel;
                    composer.R(932324002);
                    boolean changedViewModel21 = composer.h(mainViewModel21);
                    Object viewModelRememberedValue20 = composer.H();
                    if (changedViewModel21 || viewModelRememberedValue20 == H.l_2.a) {
                        viewModelRememberedValue20 = new EditorActionLambda(13, mainViewModel21);
                        composer.b0(viewModelRememberedValue20);
                    }
                    B1.c_2 onSetMainServerFromList = (B1.c_2) viewModelRememberedValue20;
                    composer.r();
                    MainViewModel mainViewModel22 = this.viewModel;
                    composer.R(932326306);
                    boolean changedViewModel22 = composer.h(mainViewModel22);
                    Object viewModelRememberedValue21 = composer.H();
                    if (changedViewModel22 || viewModelRememberedValue21 == H.l_2.a) {
                        viewModelRememberedValue21 = new EditorActionLambda(14, mainViewModel22);
                        composer.b0(viewModelRememberedValue21);
                    }
                    B1.c_2 onPickServerApp = (B1.c_2) viewModelRememberedValue21;
                    composer.r();
                    MainViewModel mainViewModel23 = this.viewModel;
                    composer.R(932328742);
                    boolean changedViewModel23 = composer.h(mainViewModel23);
                    Object viewModelRememberedValue22 = composer.H();
                    if (changedViewModel23 || viewModelRememberedValue22 == H.l_2.a) {
                        viewModelRememberedValue22 = new EditorActionLambda(15, mainViewModel23);
                        composer.b0(viewModelRememberedValue22);
                    }
                    B1.c_2 onAddHost = (B1.c_2) viewModelRememberedValue22;
                    composer.r();
                    MainViewModel mainViewModel24 = this.viewModel;
                    composer.R(932331500);
                    boolean changedViewModel24 = composer.h(mainViewModel24);
                    Object viewModelRememberedValue23 = composer.H();
                    if (changedViewModel24 || viewModelRememberedValue23 == H.l_2.a) {
                        // ProxyViewModelAction tags 11 to 20 cover this section's B1.a handlers
                        // other than the FilePickerAction and the ScreenActionHandler.
                        viewModelRememberedValue23 = new ProxyViewModelAction(16, mainViewModel24);
                        composer.b0(viewModelRememberedValue23);
                    }
                    B1.a onSaveProxy = (B1.a) viewModelRememberedValue23;
                    composer.r();
                    MainViewModel mainViewModel25 = this.viewModel;
                    composer.R(932334378);
                    boolean changedViewModel25 = composer.h(mainViewModel25);
                    Object viewModelRememberedValue24 = composer.H();
                    if (changedViewModel25 || viewModelRememberedValue24 == H.l_2.a) {
                        viewModelRememberedValue24 = new ProxyViewModelAction(17, mainViewModel25);
                        composer.b0(viewModelRememberedValue24);
                    }
                    B1.a onClearProxy = (B1.a) viewModelRememberedValue24;
                    composer.r();
                    MainViewModel mainViewModel26 = this.viewModel;
                    composer.R(932337029);
                    boolean changedViewModel26 = composer.h(mainViewModel26);
                    Object viewModelRememberedValue25 = composer.H();
                    if (changedViewModel26 || viewModelRememberedValue25 == H.l_2.a) {
                        viewModelRememberedValue25 = new EditorActionLambda(16, mainViewModel26);
                        composer.b0(viewModelRememberedValue25);
                    }
                    B1.c_2 onDeleteHost = (B1.c_2) viewModelRememberedValue25;
                    composer.r();
                    MainViewModel mainViewModel27 = this.viewModel;
                    composer.R(932339624);
                    boolean changedViewModel27 = composer.h(mainViewModel27);
                    Object viewModelRememberedValue26 = composer.H();
                    if (changedViewModel27 || viewModelRememberedValue26 == H.l_2.a) {
                        viewModelRememberedValue26 = new ProxyViewModelAction(18, mainViewModel27);
                        composer.b0(viewModelRememberedValue26);
                    }
                    B1.a onSaveGeo = (B1.a) viewModelRememberedValue26;
                    composer.r();
                    MainViewModel mainViewModel28 = this.viewModel;
                    composer.R(932342015);
                    boolean changedViewModel28 = composer.h(mainViewModel28);
                    Object viewModelRememberedValue27 = composer.H();
                    if (changedViewModel28 || viewModelRememberedValue27 == H.l_2.a) {
                        viewModelRememberedValue27 = new ProxyViewModelAction(19, mainViewModel28);
                        composer.b0(viewModelRememberedValue27);
                    }
                    B1.a onClearGeo = (B1.a) viewModelRememberedValue27;
                    composer.r();
                    MainViewModel mainViewModel29 = this.viewModel;
                    composer.R(932344256);
                    boolean changedViewModel29 = composer.h(mainViewModel29);
                    Object viewModelRememberedValue28 = composer.H();
                    if (changedViewModel29 || viewModelRememberedValue28 == H.l_2.a) {
                        viewModelRememberedValue28 = new ProxyViewModelAction(20, mainViewModel29);
                        composer.b0(viewModelRememberedValue28);
                    }
                    B1.a onOpenServerApps = (B1.a) viewModelRememberedValue28;
                    composer.r();
                    MainViewModel mainViewModel30 = this.viewModel;
                    composer.R(932346541);
                    boolean changedViewModel30 = composer.h(mainViewModel30);
                    Object viewModelRememberedValue29 = composer.H();
                    if (changedViewModel30 || viewModelRememberedValue29 == H.l_2.a) {
                        // ScreenActionHandler with tag 6, passed as the last handler before
                        // contentModifier. Any new editor callback has to be inserted into the
                        // proxyEditorScreen call in the position that function declares.
                        viewModelRememberedValue29 = new ScreenActionHandler(mainViewModel30, 6);
                        composer.b0(viewModelRememberedValue29);
                    }
                    B1.a onResetProxyEditor = (B1.a) viewModelRememberedValue29;
                    composer.r();
                    // The arguments mix values and handlers by position. The many B1.c_2 handlers
                    // in a row, from onResolveListItemSelection to onPickServerApp, can be
                    // reordered without a compile error, so any change must keep them aligned with
                    // proxyEditorScreen's parameter order.
                    ComposeHelpers.proxyEditorScreen(
                            profiles2,
                            activeProfile2,
                            rules,
                            proxyEditorState,
                            sessionEntries,
                            onSavePaths2,
                            logPath,
                            this.isDarkTheme,
                            onBack,
                            onCreateProfile,
                            onUpdateProfile2,
                            onDeleteProfile,
                            onCreateDemoProfile,
                            onImportClipboard,
                            onResolveListItemSelection,
                            onSetMainServer,
                            onAddServerFromList,
                            onEditServerFromList,
                            onDeleteServerFromList,
                            onMakeMainFromList,
                            onPickListSwitchServer,
                            onSetMainServerFromList,
                            onPickServerApp,
                            onAddHost,
                            onSaveProxy,
                            onClearProxy,
                            onDeleteHost,
                            onSaveGeo,
                            onClearGeo,
                            onOpenServerApps,
                            onResetProxyEditor,
                            contentModifier,
                            composer,
                            0,
                            0,
                            0,
                            (changed1 << 3) & 112
                    );
                    // Balances the composer.R that opened section 1.
                    composer.r();
                    break;
                case 2:
                    // Section 2 reads eight values, most of them through ComposeHelpers, and
                    // builds its handlers for ProxyScreenKt.ProxySettingsScreen. The first handler
                    // is keyed on the installed-apps provider rather than on the view model.
                    composer.R(932352998);
                    List rules2 = (List) this.ruleListState.getValue();
                    ProxyProfile activeProfile3 = (ProxyProfile) this.activeProfileState.getValue();
                    RuleProfile ruleProfile = (RuleProfile) this.ruleProfileState.getValue();
                    RulesEditorState rulesEditorState = ComposeHelpers.rulesEditorState(this.geoState);
                    UiPreferences uiPreferences2 = (UiPreferences) this.uiPreferencesState.getValue();
                    List hosts = ComposeHelpers.hostList(this.hostListState);
                    boolean proxyEnabled = ComposeHelpers.proxyEnabled(this.proxyEnabledState);
                    boolean autoSwitchEnabled = ComposeHelpers.autoSwitchEnabled(this.autoSwitchState);
                    // getInstalledAppsProvider is called on every pass and its result becomes the
                    // slot key. The stored EditorActionLambda is therefore rebuilt whenever
                    // composer.h reports that object as changed, independently of the view model.
                    InstalledAppsProvider installedAppsProvider = this.viewModel.getInstalledAppsProvider();
                    composer.R(932366483);
                    boolean changedInstalledAppsProvider = composer.h(installedAppsProvider);
                    Object installedAppsProviderRememberedValue = composer.H();
                    if (changedInstalledAppsProvider || installedAppsProviderRememberedValue == H.l_2.a) {
                        // One-argument EditorActionLambda built from the provider, like the
                        // profileRepository form in sections 0 and 1. The tagged
                        // EditorActionLambda slots that follow use tags 19, 20 and 22 to 29.
                        installedAppsProviderRememberedValue = new EditorActionLambda(installedAppsProvider);
                        composer.b0(installedAppsProviderRememberedValue);
                    }
                    B1.c_2 onRuleAppPickerRequest = (B1.c_2) installedAppsProviderRememberedValue;
                    composer.r();
                    MainViewModel mainViewModel31 = this.viewModel;
                    composer.R(932369417);
                    boolean changedViewModel31 = composer.h(mainViewModel31);
                    Object viewModelRememberedValue30 = composer.H();
                    if (changedViewModel31 || viewModelRememberedValue30 == H.l_2.a) {
                        viewModelRememberedValue30 = new EditorActionLambda(19, mainViewModel31);
                        composer.b0(viewModelRememberedValue30);
                    }
                    B1.c_2 onAddRuleEntry = (B1.c_2) viewModelRememberedValue30;
                    composer.r();
                    MainViewModel mainViewModel32 = this.viewModel;
                    composer.R(932372031);
                    boolean changedViewModel32 = composer.h(mainViewModel32);
                    Object viewModelRememberedValue31 = composer.H();
                    if (changedViewModel32 || viewModelRememberedValue31 == H.l_2.a) {
                        viewModelRememberedValue31 = new EditorActionLambda(20, mainViewModel32);
                        composer.b0(viewModelRememberedValue31);
                    }
                    B1.c_2 onEditRuleEntry = (B1.c_2) viewModelRememberedValue31;
                    composer.r();
                    MainViewModel mainViewModel33 = this.viewModel;
                    composer.R(932374206);
                    boolean changedViewModel33 = composer.h(mainViewModel33);
                    Object viewModelRememberedValue32 = composer.H();
                    if (changedViewModel33 || viewModelRememberedValue32 == H.l_2.a) {
                        // ProxyViewModelAction tags 21 to 25 are used in this section, continuing
                        // after the ones in section 1.
                        viewModelRememberedValue32 = new ProxyViewModelAction(21, mainViewModel33);
                        composer.b0(viewModelRememberedValue32);
                    }
                    B1.a onTogglePerApp = (B1.a) viewModelRememberedValue32;
                    composer.r();
                    MainViewModel mainViewModel34 = this.viewModel;
                    composer.R(932376354);
                    boolean changedViewModel34 = composer.h(mainViewModel34);
                    Object viewModelRememberedValue33 = composer.H();
                    if (changedViewModel34 || viewModelRememberedValue33 == H.l_2.a) {
                        viewModelRememberedValue33 = new ProxyViewModelAction(22, mainViewModel34);
                        composer.b0(viewModelRememberedValue33);
                    }
                    B1.a onToggleProxy = (B1.a) viewModelRememberedValue33;
                    composer.r();
                    MainViewModel mainViewModel35 = this.viewModel;
                    composer.R(932378764);
                    boolean changedViewModel35 = composer.h(mainViewModel35);
                    Object viewModelRememberedValue34 = composer.H();
                    if (changedViewModel35 || viewModelRememberedValue34 == H.l_2.a) {
                        viewModelRememberedValue34 = new ProxyViewModelAction(23, mainViewModel35);
                        composer.b0(viewModelRememberedValue34);
                    }
                    B1.a onToggleAutoSwitch = (B1.a) viewModelRememberedValue34;
                    composer.r();
                    MainViewModel mainViewModel36 = this.viewModel;
                    composer.R(932381215);
                    boolean changedViewModel36 = composer.h(mainViewModel36);
                    Object viewModelRememberedValue35 = composer.H();
                    if (changedViewModel36 || viewModelRememberedValue35 == H.l_2.a) {
                        viewModelRememberedValue35 = new ProxyViewModelAction(24, mainViewModel36);
                        composer.b0(viewModelRememberedValue35);
                    }
                    B1.a onClearUpdateStatus = (B1.a) viewModelRememberedValue35;
                    composer.r();
                    MainViewModel mainViewModel37 = this.viewModel;
                    composer.R(932383557);
                    boolean changedViewModel37 = composer.h(mainViewModel37);
                    Object viewModelRememberedValue36 = composer.H();
                    if (changedViewModel37 || viewModelRememberedValue36 == H.l_2.a) {
                        viewModelRememberedValue36 = new EditorActionLambda(22, mainViewModel37);
                        composer.b0(viewModelRememberedValue36);
                    }
                    B1.c_2 onHostSelected = (B1.c_2) viewModelRememberedValue36;
                    composer.r();
                    MainViewModel mainViewModel38 = this.viewModel;
                    composer.R(932386052);
                    boolean changedViewModel38 = composer.h(mainViewModel38);
                    Object viewModelRememberedValue37 = composer.H();
                    if (changedViewModel38 || viewModelRememberedValue37 == H.l_2.a) {
                        viewModelRememberedValue37 = new EditorActionLambda(23, mainViewModel38);
                        composer.b0(viewModelRememberedValue37);
                    }
                    B1.c_2 onGeoIpResolved = (B1.c_2) viewModelRememberedValue37;
                    composer.r();
                    MainViewModel mainViewModel39 = this.viewModel;
                    composer.R(932388584);
                    boolean changedViewModel39 = composer.h(mainViewModel39);
                    Object viewModelRememberedValue38 = composer.H();
                    if (changedViewModel39 || viewModelRememberedValue38 == H.l_2.a) {
                        viewModelRememberedValue38 = new EditorActionLambda(24, mainViewModel39);
                        composer.b0(viewModelRememberedValue38);
                    }
                    B1.c_2 onEditRuleMode = (B1.c_2) viewModelRememberedValue38;
                    composer.r();
                    MainViewModel mainViewModel40 = this.viewModel;
                    composer.R(932391174);
                    boolean changedViewModel40 = composer.h(mainViewModel40);
                    Object viewModelRememberedValue39 = composer.H();
                    if (changedViewModel40 || viewModelRememberedValue39 == H.l_2.a) {
                        viewModelRememberedValue39 = new EditorActionLambda(25, mainViewModel40);
                        composer.b0(viewModelRememberedValue39);
                    }
                    B1.c_2 onGroupEnabledChanged = (B1.c_2) viewModelRememberedValue39;
                    composer.r();
                    MainViewModel mainViewModel41 = this.viewModel;
                    composer.R(932393798);
                    boolean changedViewModel41 = composer.h(mainViewModel41);
                    Object viewModelRememberedValue40 = composer.H();
                    if (changedViewModel41 || viewModelRememberedValue40 == H.l_2.a) {
                        viewModelRememberedValue40 = new EditorActionLambda(26, mainViewModel41);
                        composer.b0(viewModelRememberedValue40);
                    }
                    B1.c_2 onRemoveRuleEntry = (B1.c_2) viewModelRememberedValue40;
                    composer.r();
                    MainViewModel mainViewModel42 = this.viewModel;
                    composer.R(932396456);
                    boolean changedViewModel42 = composer.h(mainViewModel42);
                    Object viewModelRememberedValue41 = composer.H();
                    if (changedViewModel42 || viewModelRememberedValue41 == H.l_2.a) {
                        viewModelRememberedValue41 = new EditorActionLambda(27, mainViewModel42);
                        composer.b0(viewModelRememberedValue41);
                    }
                    B1.c_2 onClearRuleList = (B1.c_2) viewModelRememberedValue41;
                    composer.r();
                    MainViewModel mainViewModel43 = this.viewModel;
                    composer.R(932399143);
                    boolean changedViewModel43 = composer.h(mainViewModel43);
                    Object viewModelRememberedValue42 = composer.H();
                    if (changedViewModel43 || viewModelRememberedValue42 == H.l_2.a) {
                        viewModelRememberedValue42 = new EditorActionLambda(28, mainViewModel43);
                        composer.b0(viewModelRememberedValue42);
                    }
                    B1.c_2 onClearMeta = (B1.c_2) viewModelRememberedValue42;
                    composer.r();
                    MainViewModel mainViewModel44 = this.viewModel;
                    composer.R(932401860);
                    boolean changedViewModel44 = composer.h(mainViewModel44);
                    Object viewModelRememberedValue43 = composer.H();
                    if (changedViewModel44 || viewModelRememberedValue43 == H.l_2.a) {
                        viewModelRememberedValue43 = new EditorActionLambda(29, mainViewModel44);
                        composer.b0(viewModelRememberedValue43);
                    }
                    B1.c_2 onRemoveMetaEntry = (B1.c_2) viewModelRememberedValue43;
                    composer.r();
                    MainViewModel mainViewModel45 = this.viewModel;
                    composer.R(932404224);
                    boolean changedViewModel45 = composer.h(mainViewModel45);
                    Object viewModelRememberedValue44 = composer.H();
                    if (changedViewModel45 || viewModelRememberedValue44 == H.l_2.a) {
                        viewModelRememberedValue44 = new ProxyViewModelAction(25, mainViewModel45);
                        composer.b0(viewModelRememberedValue44);
                    }
                    B1.a onExportRuleSet = (B1.a) viewModelRememberedValue44;
                    composer.r();
                    MainViewModel mainViewModel46 = this.viewModel;
                    composer.R(932406526);
                    boolean changedViewModel46 = composer.h(mainViewModel46);
                    Object viewModelRememberedValue45 = composer.H();
                    if (changedViewModel46 || viewModelRememberedValue45 == H.l_2.a) {
                        // ViewModelActionRef numbering starts at 0 here and continues through
                        // sections 3 to 6, reaching 13 in section 6, with no number used twice.
                        viewModelRememberedValue45 = new ViewModelActionRef(0, mainViewModel46);
                        composer.b0(viewModelRememberedValue45);
                    }
                    B1.c_2 onSaveRuleEditor = (B1.c_2) viewModelRememberedValue45;
                    composer.r();
                    MainViewModel mainViewModel47 = this.viewModel;
                    composer.R(932408928);
                    boolean changedViewModel47 = composer.h(mainViewModel47);
                    Object viewModelRememberedValue46 = composer.H();
                    if (changedViewModel47 || viewModelRememberedValue46 == H.l_2.a) {
                        viewModelRememberedValue46 = new ViewModelActionRef(1, mainViewModel47);
                        composer.b0(viewModelRememberedValue46);
                    }
                    B1.c_2 onSyncAppList = (B1.c_2) viewModelRememberedValue46;
                    composer.r();
                    MainViewModel mainViewModel48 = this.viewModel;
                    composer.R(932411279);
                    boolean changedViewModel48 = composer.h(mainViewModel48);
                    Object viewModelRememberedValue47 = composer.H();
                    if (changedViewModel48 || viewModelRememberedValue47 == H.l_2.a) {
                        // ScreenActionHandler with tag 7. It is a B1.a like the other no-key
                        // handlers in this section and is passed last among the handlers.
                        viewModelRememberedValue47 = new ScreenActionHandler(mainViewModel48, 7);
                        composer.b0(viewModelRememberedValue47);
                    }
                    B1.a onClearGeo2 = (B1.a) viewModelRememberedValue47;
                    composer.r();
                    // As in section 1, handlers of the same type sit side by side, for example
                    // onRemoveRuleEntry through onRemoveMetaEntry, all B1.c_2. Their order must
                    // follow ProxySettingsScreen's parameter order, because a swap compiles
                    // silently.
                    ProxyScreenKt.ProxySettingsScreen(
                            rules2,
                            activeProfile3,
                            ruleProfile,
                            rulesEditorState,
                            uiPreferences2,
                            hosts,
                            proxyEnabled,
                            autoSwitchEnabled,
                            onRuleAppPickerRequest,
                            onAddRuleEntry,
                            onEditRuleEntry,
                            onTogglePerApp,
                            onToggleProxy,
                            onToggleAutoSwitch,
                            onClearUpdateStatus,
                            onHostSelected,
                            onGeoIpResolved,
                            onEditRuleMode,
                            onGroupEnabledChanged,
                            onRemoveRuleEntry,
                            onClearRuleList,
                            onClearMeta,
                            onRemoveMetaEntry,
                            onExportRuleSet,
                            onSaveRuleEditor,
                            onSyncAppList,
                            onClearGeo2,
                            contentModifier,
                            composer,
                            0,
                            0,
                            (changed1 << 21) & 29360128
                    );
                    // Balances the composer.R that opened section 2.
                    composer.r();
                    break;
                case 3:
                    // Section 3 reads the library state, the rules and the rule profile, builds
                    // six handlers all keyed on viewModel, and draws
                    // RuleLibraryScreens.RuleLibraryContent.
                    composer.R(932416560);
                    // The library state comes from diagnosticsState through
                    // ComposeHelpers.libraryUiState, even though section 5 is the one that draws
                    // diagnostics.
                    LibraryUiState diagnosticsUiState = ComposeHelpers.libraryUiState(this.diagnosticsState);
                    List rules3 = (List) this.ruleListState.getValue();
                    RuleProfile ruleProfile2 = (RuleProfile) this.ruleProfileState.getValue();
                    MainViewModel mainViewModel49 = this.viewModel;
                    composer.R(932422824);
                    boolean changedViewModel49 = composer.h(mainViewModel49);
                    Object viewModelRememberedValue48 = composer.H();
                    if (changedViewModel49 || viewModelRememberedValue48 == H.l_2.a) {
                        viewModelRememberedValue48 = new ViewModelActionRef(2, mainViewModel49);
                        composer.b0(viewModelRememberedValue48);
                    }
                    B1.c_2 onAddRuleSet = (B1.c_2) viewModelRememberedValue48;
                    composer.r();
                    MainViewModel mainViewModel50 = this.viewModel;
                    composer.R(932425249);
                    boolean changedViewModel50 = composer.h(mainViewModel50);
                    Object viewModelRememberedValue49 = composer.H();
                    if (changedViewModel50 || viewModelRememberedValue49 == H.l_2.a) {
                        viewModelRememberedValue49 = new ViewModelActionRef(3, mainViewModel50);
                        composer.b0(viewModelRememberedValue49);
                    }
                    B1.c_2 onToggleRuleSet = (B1.c_2) viewModelRememberedValue49;
                    composer.r();
                    MainViewModel mainViewModel51 = this.viewModel;
                    composer.R(932427523);
                    boolean changedViewModel51 = composer.h(mainViewModel51);
                    Object viewModelRememberedValue50 = composer.H();
                    if (changedViewModel51 || viewModelRememberedValue50 == H.l_2.a) {
                        viewModelRememberedValue50 = new ViewModelActionRef(4, mainViewModel51);
                        composer.b0(viewModelRememberedValue50);
                    }
                    B1.c_2 onRemoveRuleSet = (B1.c_2) viewModelRememberedValue50;
                    composer.r();
                    MainViewModel mainViewModel52 = this.viewModel;
                    composer.R(932429793);
                    boolean changedViewModel52 = composer.h(mainViewModel52);
                    Object viewModelRememberedValue51 = composer.H();
                    if (changedViewModel52 || viewModelRememberedValue51 == H.l_2.a) {
                        viewModelRememberedValue51 = new ViewModelActionRef(5, mainViewModel52);
                        composer.b0(viewModelRememberedValue51);
                    }
                    B1.c_2 onInstallProfile = (B1.c_2) viewModelRememberedValue51;
                    composer.r();
                    MainViewModel mainViewModel53 = this.viewModel;
                    composer.R(932432163);
                    boolean changedViewModel53 = composer.h(mainViewModel53);
                    Object viewModelRememberedValue52 = composer.H();
                    if (changedViewModel53 || viewModelRememberedValue52 == H.l_2.a) {
                        // ClickActionLambda is stored and cast as B1.e_2, a third callback type
                        // beside B1.a and B1.c_2. Its tags are 2 here, 3 in section 4 and 4 in
                        // section 6.
                        viewModelRememberedValue52 = new ClickActionLambda(2, mainViewModel53);
                        composer.b0(viewModelRememberedValue52);
                    }
                    B1.e_2 onOpenRuleSet = (B1.e_2) viewModelRememberedValue52;
                    composer.r();
                    MainViewModel mainViewModel54 = this.viewModel;
                    composer.R(932434541);
                    boolean changedViewModel54 = composer.h(mainViewModel54);
                    Object viewModelRememberedValue53 = composer.H();
                    if (changedViewModel54 || viewModelRememberedValue53 == H.l_2.a) {
                        // ScreenActionHandler with tag 8, cast to B1.a and passed as
                        // onCopyLibraryText.
                        viewModelRememberedValue53 = new ScreenActionHandler(mainViewModel54, 8);
                        composer.b0(viewModelRememberedValue53);
                    }
                    B1.a onCopyLibraryText = (B1.a) viewModelRememberedValue53;
                    composer.r();
                    // Here the only int after composer is (changed1 << 27) & 1879048192. changed1
                    // 4 gives 536870912, changed1 2 gives 268435456 and changed1 8 gives
                    // 1073741824. A bit from 16 lands on bit 31, the sign bit, which the mask
                    // clears.
                    RuleLibraryScreens.RuleLibraryContent(
                            diagnosticsUiState,
                            rules3,
                            ruleProfile2,
                            onAddRuleSet,
                            onToggleRuleSet,
                            onRemoveRuleSet,
                            onInstallProfile,
                            onOpenRuleSet,
                            onCopyLibraryText,
                            contentModifier,
                            composer,
                            (changed1 << 27) & 1879048192
                    );
                    // Balances the composer.R that opened section 3.
                    composer.r();
                    break;
                case 4:
                    // Section 4 unwraps six holders through ComposeHelpers and builds nine
                    // handlers, all keyed on viewModel, for MonitorScreenKt.MonitorContent.
                    composer.R(932440347);
                    List blockedHosts = ComposeHelpers.blockedList(this.blockedListState);
                    List allowedHosts = ComposeHelpers.allowedList(this.allowedListState);
                    TrafficSnapshot trafficSnapshot = ComposeHelpers.trafficSnapshot(this.authState);
                    String monitorError = ComposeHelpers.errorMessage(this.errorMessageState);
                    boolean monitorDnsEnabled = ComposeHelpers.dnsEnabled(this.dnsEnabledState);
                    ConnectionsUiState connectionsUiState = ComposeHelpers.connectionsUiState(this.connectionStateState);
                    MainViewModel mainViewModel55 = this.viewModel;
                    composer.R(932450637);
                    boolean changedViewModel55 = composer.h(mainViewModel55);
                    Object viewModelRememberedValue54 = composer.H();
                    if (changedViewModel55 || viewModelRememberedValue54 == H.l_2.a) {
                        viewModelRememberedValue54 = new ScreenActionHandler(mainViewModel55, 9);
                        composer.b0(viewModelRememberedValue54);
                    }
                    B1.a onMonitorToggleDns = (B1.a) viewModelRememberedValue54;
                    composer.r();
                    MainViewModel mainViewModel56 = this.viewModel;
                    composer.R(932455268);
                    boolean changedViewModel56 = composer.h(mainViewModel56);
                    Object viewModelRememberedValue55 = composer.H();
                    if (changedViewModel56 || viewModelRememberedValue55 == H.l_2.a) {
                        // ViewModelActionRef tags 6 to 10 belong to this section. Four of them are
                        // consecutive B1.c_2 handlers passed side by side, so their order in the
                        // MonitorContent call must match that function's parameters.
                        viewModelRememberedValue55 = new ViewModelActionRef(6, mainViewModel56);
                        composer.b0(viewModelRememberedValue55);
                    }
                    B1.c_2 onBlockDomain = (B1.c_2) viewModelRememberedValue55;
                    composer.r();
                    MainViewModel mainViewModel57 = this.viewModel;
                    composer.R(932457735);
                    boolean changedViewModel57 = composer.h(mainViewModel57);
                    Object viewModelRememberedValue56 = composer.H();
                    if (changedViewModel57 || viewModelRememberedValue56 == H.l_2.a) {
                        viewModelRememberedValue56 = new ViewModelActionRef(7, mainViewModel57);
                        composer.b0(viewModelRememberedValue56);
                    }
                    B1.c_2 onAllowDomain = (B1.c_2) viewModelRememberedValue56;
                    composer.r();
                    MainViewModel mainViewModel58 = this.viewModel;
                    composer.R(932460262);
                    boolean changedViewModel58 = composer.h(mainViewModel58);
                    Object viewModelRememberedValue57 = composer.H();
                    if (changedViewModel58 || viewModelRememberedValue57 == H.l_2.a) {
                        viewModelRememberedValue57 = new ViewModelActionRef(8, mainViewModel58);
                        composer.b0(viewModelRememberedValue57);
                    }
                    B1.c_2 onRemoveFromBlacklist = (B1.c_2) viewModelRememberedValue57;
                    composer.r();
                    MainViewModel mainViewModel59 = this.viewModel;
                    composer.R(932462791);
                    boolean changedViewModel59 = composer.h(mainViewModel59);
                    Object viewModelRememberedValue58 = composer.H();
                    if (changedViewModel59 || viewModelRememberedValue58 == H.l_2.a) {
                        viewModelRememberedValue58 = new ViewModelActionRef(9, mainViewModel59);
                        composer.b0(viewModelRememberedValue58);
                    }
                    B1.c_2 onRemoveFromWhitelist = (B1.c_2) viewModelRememberedValue58;
                    composer.r();
                    MainViewModel mainViewModel60 = this.viewModel;
                    composer.R(932465189);
                    boolean changedViewModel60 = composer.h(mainViewModel60);
                    Object viewModelRememberedValue59 = composer.H();
                    if (changedViewModel60 || viewModelRememberedValue59 == H.l_2.a) {
                        viewModelRememberedValue59 = new ProxyViewModelAction(27, mainViewModel60);
                        composer.b0(viewModelRememberedValue59);
                    }
                    B1.a onClearMonitorData = (B1.a) viewModelRememberedValue59;
                    composer.r();
                    MainViewModel mainViewModel61 = this.viewModel;
                    composer.R(932467561);
                    boolean changedViewModel61 = composer.h(mainViewModel61);
                    Object viewModelRememberedValue60 = composer.H();
                    if (changedViewModel61 || viewModelRememberedValue60 == H.l_2.a) {
                        // ClickActionLambda tag 3, cast to B1.e_2. It sits between two handlers of
                        // other types in the MonitorContent call.
                        viewModelRememberedValue60 = new ClickActionLambda(3, mainViewModel61);
                        composer.b0(viewModelRememberedValue60);
                    }
                    B1.e_2 onCreateBlockRuleFromApp = (B1.e_2) viewModelRememberedValue60;
                    composer.r();
                    MainViewModel mainViewModel62 = this.viewModel;
                    composer.R(932470156);
                    boolean changedViewModel62 = composer.h(mainViewModel62);
                    Object viewModelRememberedValue61 = composer.H();
                    if (changedViewModel62 || viewModelRememberedValue61 == H.l_2.a) {
                        viewModelRememberedValue61 = new ViewModelActionRef(10, mainViewModel62);
                        composer.b0(viewModelRememberedValue61);
                    }
                    B1.c_2 onCreateBlockRuleFromConnection = (B1.c_2) viewModelRememberedValue61;
                    composer.r();
                    MainViewModel mainViewModel63 = this.viewModel;
                    composer.R(932472712);
                    boolean changedViewModel63 = composer.h(mainViewModel63);
                    Object viewModelRememberedValue62 = composer.H();
                    if (changedViewModel63 || viewModelRememberedValue62 == H.l_2.a) {
                        // MainActionHandler takes the view model first and the tag second, like
                        // ScreenActionHandler. Here it gets tag 2 and is cast to B1.c_2, while
                        // section 5 builds one with tag 1.
                        viewModelRememberedValue62 = new MainActionHandler(mainViewModel63, 2);
                        composer.b0(viewModelRememberedValue62);
                    }
                    B1.c_2 onOpenApp = (B1.c_2) viewModelRememberedValue62;
                    composer.r();
                    MonitorScreenKt.MonitorContent(
                            blockedHosts,
                            allowedHosts,
                            trafficSnapshot,
                            monitorError,
                            monitorDnsEnabled,
                            connectionsUiState,
                            onMonitorToggleDns,
                            onBlockDomain,
                            onAllowDomain,
                            onRemoveFromBlacklist,
                            onRemoveFromWhitelist,
                            onClearMonitorData,
                            onCreateBlockRuleFromApp,
                            onCreateBlockRuleFromConnection,
                            onOpenApp,
                            contentModifier,
                            composer,
                            0,
                            (changed1 << 15) & 458752
                    );
                    // Balances the composer.R that opened section 4.
                    composer.r();
                    break;
                case 5:
                    // Section 5 reads the log entries and the loading flag, works out a path from
                    // the diagnostics repository, builds five handlers all keyed on viewModel, and
                    // draws DiagnosticsContent.DiagnosticsScreen.
                    composer.R(932477972);
                    List logEntries = ComposeHelpers.logEntries(this.logEntriesState);
                    boolean isLogLoading = ComposeHelpers.loading(this.isLogLoadingState);
                    DiagnosticsRepository diagnosticsRepository = this.viewModel.diagnosticsRepository;
                    // diagnosticsRepository is declared as DiagnosticsRepository but is cast to
                    // DiagnosticLogImpl here and again below. Any other implementation makes this
                    // section throw ClassCastException, and a null currentLogFile throws
                    // NullPointerException. The path is recomputed on every pass, not stored in a
                    // slot.
                    String absolutePath = ((DiagnosticLogImpl) diagnosticsRepository).currentLogFile.getAbsolutePath();
                    C1.k_2.d(absolutePath, "getAbsolutePath(...)");
                    // Fall back to the log directory when the current log file has no path.
                    if (K1.p_2.p0(absolutePath)) {
                        // The fallback value comes straight from getLogDirectoryPath and is not
                        // run through K1.p_2.p0 or C1.k_2.d again before it reaches
                        // DiagnosticsScreen.
                        absolutePath = ((DiagnosticLogImpl) diagnosticsRepository).getLogDirectoryPath();
                    }
                    MainViewModel mainViewModel64 = this.viewModel;
                    composer.R(932488328);
                    boolean changedViewModel64 = composer.h(mainViewModel64);
                    Object viewModelRememberedValue63 = composer.H();
                    if (changedViewModel64 || viewModelRememberedValue63 == H.l_2.a) {
                        viewModelRememberedValue63 = new ViewModelActionRef(11, mainViewModel64);
                        composer.b0(viewModelRememberedValue63);
                    }
                    B1.c_2 onCopyLogLine = (B1.c_2) viewModelRememberedValue63;
                    composer.r();
                    MainViewModel mainViewModel65 = this.viewModel;
                    composer.R(932491021);
                    boolean changedViewModel65 = composer.h(mainViewModel65);
                    Object viewModelRememberedValue64 = composer.H();
                    if (changedViewModel65 || viewModelRememberedValue64 == H.l_2.a) {
                        viewModelRememberedValue64 = new ProxyViewModelAction(28, mainViewModel65);
                        composer.b0(viewModelRememberedValue64);
                    }
                    B1.a onCopyLogAll = (B1.a) viewModelRememberedValue64;
                    composer.r();
                    MainViewModel mainViewModel66 = this.viewModel;
                    composer.R(932493605);
                    boolean changedViewModel66 = composer.h(mainViewModel66);
                    Object viewModelRememberedValue65 = composer.H();
                    if (changedViewModel66 || viewModelRememberedValue65 == H.l_2.a) {
                        viewModelRememberedValue65 = new ProxyViewModelAction(29, mainViewModel66);
                        composer.b0(viewModelRememberedValue65);
                    }
                    B1.a onOpenLogFolder = (B1.a) viewModelRememberedValue65;
                    composer.r();
                    MainViewModel mainViewModel67 = this.viewModel;
                    composer.R(932495908);
                    boolean changedViewModel67 = composer.h(mainViewModel67);
                    Object viewModelRememberedValue66 = composer.H();
                    if (changedViewModel67 || viewModelRememberedValue66 == H.l_2.a) {
                        // ZeroArgActionRef tags start at 0 here, and section 6 uses 1 to 6. These
                        // handlers are cast to B1.a.
                        viewModelRememberedValue66 = new ZeroArgActionRef(0, mainViewModel67);
                        composer.b0(viewModelRememberedValue66);
                    }
                    B1.a onClearDiagnostics = (B1.a) viewModelRememberedValue66;
                    composer.r();
                    MainViewModel mainViewModel68 = this.viewModel;
                    composer.R(932498216);
                    boolean changedViewModel68 = composer.h(mainViewModel68);
                    Object viewModelRememberedValue67 = composer.H();
                    if (changedViewModel68 || viewModelRememberedValue67 == H.l_2.a) {
                        // MainActionHandler tag 1, cast to B1.c_2, like the tag 2 handler in
                        // section 4.
                        viewModelRememberedValue67 = new MainActionHandler(mainViewModel68, 1);
                        composer.b0(viewModelRememberedValue67);
                    }
                    B1.c_2 onShowSnackbarMessage = (B1.c_2) viewModelRememberedValue67;
                    composer.r();
                    DiagnosticsContent.DiagnosticsScreen(
                            logEntries,
                            isLogLoading,
                            absolutePath,
                            onCopyLogLine,
                            onCopyLogAll,
                            onOpenLogFolder,
                            onClearDiagnostics,
                            onShowSnackbarMessage,
                            contentModifier,
                            composer,
                            (changed1 << 24) & 234881024
                    );
                    // Balances the composer.R that opened section 5.
                    composer.r();
                    break;
                case 6:
                    // Section 6 reads five values and builds ten handlers for
                    // PrimitiveDecoder.SettingsScreen. One of those handlers is a FilePickerAction
                    // checked on both callbacks and viewModel, and the rest are keyed on viewModel
                    // alone.
                    composer.R(932504047);
                    UiPreferences uiPreferences3 = (UiPreferences) this.uiPreferencesState.getValue();
                    // The local startupPreferences shadows the field of the same name from here to
                    // the end of the case. That is why the argument must be written
                    // this.startupPreferences, and any later use of the bare name in this case
                    // means the unwrapped value.
                    StartupPreferences startupPreferences = ComposeHelpers.startupPreferences(this.startupPreferences);
                    ProxyProfile activeProfile4 = (ProxyProfile) this.activeProfileState.getValue();
                    UpdateState versionInfo = ComposeHelpers.versionInfo(this.versionInfoState);
                    String footerText = ComposeHelpers.footerText(this.footerTextState);
                    MainViewModel mainViewModel69 = this.viewModel;
                    composer.R(932514618);
                    boolean changedViewModel69 = composer.h(mainViewModel69);
                    Object viewModelRememberedValue68 = composer.H();
                    if (changedViewModel69 || viewModelRememberedValue68 == H.l_2.a) {
                        viewModelRememberedValue68 = new ViewModelActionRef(12, mainViewModel69);
                        composer.b0(viewModelRememberedValue68);
                    }
                    B1.c_2 onLanguageSelected = (B1.c_2) viewModelRememberedValue68;
                    composer.r();
                    MainViewModel mainViewModel70 = this.viewModel;
                    composer.R(932516773);
                    boolean changedViewModel70 = composer.h(mainViewModel70);
                    Object viewModelRememberedValue69 = composer.H();
                    if (changedViewModel70 || viewModelRememberedValue69 == H.l_2.a) {
                        viewModelRememberedValue69 = new ViewModelActionRef(13, mainViewModel70);
                        composer.b0(viewModelRememberedValue69);
                    }
                    B1.c_2 onStartupModeChanged = (B1.c_2) viewModelRememberedValue69;
                    composer.r();
                    MainViewModel mainViewModel71 = this.viewModel;
                    composer.R(932519203);
                    boolean changedViewModel71 = composer.h(mainViewModel71);
                    Object viewModelRememberedValue70 = composer.H();
                    if (changedViewModel71 || viewModelRememberedValue70 == H.l_2.a) {
                        // ZeroArgActionRef tags 1 to 6 run in order across the next six slots. All
                        // of them are B1.a, so their order in the SettingsScreen call cannot be
                        // checked by the compiler.
                        viewModelRememberedValue70 = new ZeroArgActionRef(1, mainViewModel71);
                        composer.b0(viewModelRememberedValue70);
                    }
                    B1.a onToggleStartMinimized = (B1.a) viewModelRememberedValue70;
                    composer.r();
                    MainViewModel mainViewModel72 = this.viewModel;
                    composer.R(932521829);
                    boolean changedViewModel72 = composer.h(mainViewModel72);
                    Object viewModelRememberedValue71 = composer.H();
                    if (changedViewModel72 || viewModelRememberedValue71 == H.l_2.a) {
                        viewModelRememberedValue71 = new ZeroArgActionRef(2, mainViewModel72);
                        composer.b0(viewModelRememberedValue71);
                    }
                    B1.a onToggleAutoConnect = (B1.a) viewModelRememberedValue71;
                    composer.r();
                    MainViewModel mainViewModel73 = this.viewModel;
                    composer.R(932524418);
                    boolean changedViewModel73 = composer.h(mainViewModel73);
                    Object viewModelRememberedValue72 = composer.H();
                    if (changedViewModel73 || viewModelRememberedValue72 == H.l_2.a) {
                        viewModelRememberedValue72 = new ZeroArgActionRef(3, mainViewModel73);
                        composer.b0(viewModelRememberedValue72);
                    }
                    B1.a onCheckUpdatesNow = (B1.a) viewModelRememberedValue72;
                    composer.r();
                    MainViewModel mainViewModel74 = this.viewModel;
                    composer.R(932526656);
                    boolean changedViewModel74 = composer.h(mainViewModel74);
                    Object viewModelRememberedValue73 = composer.H();
                    if (changedViewModel74 || viewModelRememberedValue73 == H.l_2.a) {
                        viewModelRememberedValue73 = new ZeroArgActionRef(4, mainViewModel74);
                        composer.b0(viewModelRememberedValue73);
                    }
                    B1.a onToggleAutoUpdate = (B1.a) viewModelRememberedValue73;
                    composer.r();
                    MainViewModel mainViewModel75 = this.viewModel;
                    composer.R(932528832);
                    boolean changedViewModel75 = composer.h(mainViewModel75);
                    Object viewModelRememberedValue74 = composer.H();
                    if (changedViewModel75 || viewModelRememberedValue74 == H.l_2.a) {
                        viewModelRememberedValue74 = new ZeroArgActionRef(5, mainViewModel75);
                        composer.b0(viewModelRememberedValue74);
                    }
                    B1.a onFixDefaults = (B1.a) viewModelRememberedValue74;
                    composer.r();
                    MainViewModel mainViewModel76 = this.viewModel;
                    composer.R(932531009);
                    boolean changedViewModel76 = composer.h(mainViewModel76);
                    Object viewModelRememberedValue75 = composer.H();
                    if (changedViewModel76 || viewModelRememberedValue75 == H.l_2.a) {
                        viewModelRememberedValue75 = new ZeroArgActionRef(6, mainViewModel76);
                        composer.b0(viewModelRememberedValue75);
                    }
                    B1.a onRepairConfig = (B1.a) viewModelRememberedValue75;
                    composer.r();
                    MainViewModel mainViewModel77 = this.viewModel;
                    c.i_2 screenCallbacks2 = this.callbacks;
                    composer.R(932533597);
                    // As in section 1, both composer.h calls run before the test, callbacks first.
                    // dialogState is captured by the handler but is not one of the checked keys.
                    boolean changedCallbacks2 = composer.h(screenCallbacks2);
                    boolean changedViewModel77 = composer.h(mainViewModel77);
                    Object filePickerRememberedValue2 = composer.H();
                    if ((changedCallbacks2 | changedViewModel77) || filePickerRememberedValue2 == H.l_2.a) {
                        // Tag 0 here against 1 in section 1 is the only constructor difference
                        // between the two FilePickerAction handlers.
                        filePickerRememberedValue2 = new FilePickerAction(this.dialogState, screenCallbacks2, mainViewModel77, 0);
                        composer.b0(filePickerRememberedValue2);
                    }
                    B1.a onOpenConfigFolder = (B1.a) filePickerRememberedValue2;
                    composer.r();
                    MainViewModel mainViewModel78 = this.viewModel;
                    composer.R(932547417);
                    boolean changedViewModel78 = composer.h(mainViewModel78);
                    Object viewModelRememberedValue76 = composer.H();
                    if (changedViewModel78 || viewModelRememberedValue76 == H.l_2.a) {
                        // ClickActionLambda tag 4, cast to B1.e_2 and passed as onOpenDocsUrl, the
                        // last handler before contentModifier.
                        viewModelRememberedValue76 = new ClickActionLambda(4, mainViewModel78);
                        composer.b0(viewModelRememberedValue76);
                    }
                    B1.e_2 onOpenDocsUrl = (B1.e_2) viewModelRememberedValue76;
                    composer.r();
                    PrimitiveDecoder.SettingsScreen(
                            uiPreferences3,
                            startupPreferences,
                            activeProfile4,
                            versionInfo,
                            footerText,
                            this.isDarkTheme,
                            onLanguageSelected,
                            onStartupModeChanged,
                            onToggleStartMinimized,
                            onToggleAutoConnect,
                            onCheckUpdatesNow,
                            onToggleAutoUpdate,
                            onFixDefaults,
                            onRepairConfig,
                            onOpenConfigFolder,
                            onOpenDocsUrl,
                            contentModifier,
                            composer,
                            0,
                            (changed1 << 18) & 3670016
                    );
                    // Balances the composer.R that opened section 6.
                    composer.r();
                    break;
            }
        } else {
            // This path runs only when changed1 & 19 equals 18, meaning bit 2 and bit 16 are set
            // and bit 1 is clear, and composer.y returns true. For example, changed 16 with
            // composer.f false gives 18, so this branch runs if y is true. changed 16 with f true
            // gives 20, and 20 & 19 is 16, so the section is drawn instead.
            composer.M();
        }
        // Returned after both the drawn section and the composer.M path. Only the default branch
        // leaves d without reaching this line, because it throws.
        return o1.x_2.a;
    }
}
