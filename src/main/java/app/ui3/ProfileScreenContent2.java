/*
 * Supplies three composable bodies, selected by variant: a main screen that switches between a
 * side-by-side and a stacked arrangement, a background box that hosts that screen, and a row of
 * profile action buttons. Variant 1 builds a nested variant-0 instance and passes it, wrapped by
 * P.f_2.b, as the box content. That way both share one set of colors, view model, state holders
 * and content lambda. Navigation callbacks come from the view model's navigateTo and are stored
 * through composer.b0 for reuse.
 */
package app.ui3;

import app.coroutines.EditorActionLambda;
import H.MutableState;
import H.State;
import T.Modifier;
import androidx.compose.foundation.layout.FillElement;
import app.bento.AppComponents;
import app.bento.BentoColors;
import app.model.VpnSessionState;
import app.ui.ComposeHelpers;
import ru.obnoro.proxyswitcher.contracts.ProxyProfile;
import ru.obnoro.proxyswitcher.contracts.UiPreferences;

public final class ProfileScreenContent2 implements B1.f_2 {

    // 0: adaptive main layout, 1: background box hosting that layout, 2: profile action buttons
    public final int variant;
    /**
     * Gates every action button except the one whose enabled flag comes from
     * profile.isConfigured(). It is also forwarded to the navigation helpers in variant 0.
     */
    public final boolean editable;
    /**
     * With the second constructor, this field holds BentoColors, not an add action. The same reuse
     * applies to onClone (view model), onImport (VPN state), onExport (preferences state) and
     * profile (content lambda).
     */
    public final Object onAdd;
    public final Object onClone;
    public final Object onExport;
    public final Object onImport;
    public final Object profile;
    /**
     * In variant 2 this is cast to H.c0_2 to build the cached FlagSetterAction, so the object
     * passed in must also be of that type.
     */
    public final MutableState selectedSection;

    /**
     * Always produces variant 2. Only that branch reads the button callbacks and the profile as
     * such.
     */
    public ProfileScreenContent2(B1.a onAdd, boolean editable, B1.a onClone, B1.a onImport, B1.a onExport, ProxyProfile profile, MutableState selectedSection) {
        this.variant = 2;
        this.onAdd = onAdd;
        this.editable = editable;
        this.onClone = onClone;
        this.onImport = onImport;
        this.onExport = onExport;
        this.profile = profile;
        this.selectedSection = selectedSection;
    }

    /**
     * Used for variants 0 and 1. The casts in d depend on this exact argument-to-field mapping, so
     * reordering it breaks both branches.
     */
    public ProfileScreenContent2(BentoColors colors, boolean editable, MainViewModel viewModel, MutableState sectionState, MutableState vpnState, P.a content, MutableState preferencesState, int variant) {
        this.variant = variant;
        this.onAdd = colors;
        this.editable = editable;
        this.onClone = viewModel;
        this.selectedSection = sectionState;
        this.onImport = vpnState;
        this.profile = content;
        this.onExport = preferencesState;
    }

    @Override
    public final Object d(Object receiver, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                r.t_2 scope = (r.t_2) receiver;
                H.p_2 composer = (H.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // When neither bit of 6 is set, 4 or 2 is added depending on composer.f(scope).
                // For example, 16 becomes 18 after adding 2, which then satisfies the test below.
                if ((changed & 6) == 0) {
                    changed |= composer.f(scope) ? 4 : 2;
                }
                // With changed equal to 18, (18 & 19) is 18. If composer.y() is also true, only
                // composer.M() runs and the layout body is skipped entirely.
                if ((changed & 19) == 18 && composer.y()) {
                    composer.M();
                } else {
                    // Compares the value from scope.a() with 680. For example, 720 gives a result
                    // of 1 and takes the side-by-side branch, while 600 gives -1 and takes the
                    // stacked branch; exactly 680 counts as wide.
                    int compare = Float.compare(scope.a(), 680);
                    T.g_2 horizontalAlignment = T.b_2.p;
                    H.W_2 empty = H.l_2.a;
                    State preferences = (MutableState) this.onExport;
                    P.a content = (P.a) this.profile;
                    State vpnState = (MutableState) this.onImport;
                    State section = this.selectedSection;
                    BentoColors colors = (BentoColors) this.onAdd;
                    MainViewModel viewModel = (MainViewModel) this.onClone;
                    T.n_2 modifierCompanion = T.n_2.a;
                    if (compare >= 0) {
                        // wide layout: navigation beside the content
                        composer.R(-1414031201);
                        Modifier rowModifier = T.a.b(T.a.b(androidx.compose.foundation.layout.c_2.c, new r.M_2(3, 5)),
                                new r.M_2(3, 4));
                        r.h0_2 rowMeasurePolicy = r.g0_2.b(r.l_2.a, T.b_2.m, composer, 0);
                        // The key hash is read before the node is opened; it is written below only
                        // under the same conditions used for the column.
                        int rowKeyHash = composer.P_3;
                        H.n0 rowLocals = composer.m();
                        Modifier rowMaterialized = T.a.d(composer, rowModifier);
                        q0.i_2 nodeConstructor = q0.j_2.b;
                        composer.V();
                        if (composer.O) {
                            composer.l(nodeConstructor);
                        } else {
                            composer.e0();
                        }
                        q0.h_2 setMeasurePolicy = q0.j_2.f;
                        H.d_2.P(setMeasurePolicy, composer, rowMeasurePolicy);
                        q0.h_2 setLocals = q0.j_2.e;
                        H.d_2.P(setLocals, composer, rowLocals);
                        q0.h_2 setKeyHash = q0.j_2.g;
                        // A.q_2.q runs when composer.O is true, or when C1.k_2.a says the stored
                        // value differs from the captured hash. Otherwise the write is skipped.
                        if (composer.O || !C1.k_2.a(composer.H(), rowKeyHash)) {
                            A.q_2.q(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        q0.h_2 setModifier = q0.j_2.d;
                        H.d_2.P(setModifier, composer, rowMaterialized);
                        PackageFilters currentSection = (PackageFilters) section.getValue();
                        VpnSessionState currentVpnState = (VpnSessionState) vpnState.getValue();
                        composer.R(2080602518);
                        boolean viewModelChanged = composer.h(viewModel);
                        Object navigate = composer.H();
                        // A new EditorActionLambda bound to viewModel.navigateTo is built only
                        // when composer.h(viewModel) is true or composer.H() returned the H.l_2.a
                        // value. Otherwise the previously stored object is reused.
                        if (viewModelChanged || navigate == empty) {
                            navigate = new EditorActionLambda(1, viewModel, MainViewModel.class, "navigateTo",
                                    "navigateTo(Lru/obnoro/proxyswitcher/ui/AppSection;)V", 0, 1);
                            composer.b0(navigate);
                        }
                        composer.p(false);
                        B1.c_2 onNavigate = (B1.c_2) navigate;
                        // The side navigation receives the section and VPN state values read just
                        // above, plus the editable flag.
                        ComposeHelpers.sideNavigation(currentSection, currentVpnState, editable, onNavigate, composer, 0);
                        E.t0_2.j(null, 1, colors.divider, composer, 48);
                        Modifier columnModifier = r.i0_2.a().e(androidx.compose.foundation.layout.c_2.b);
                        r.w_2 columnMeasurePolicy = r.u_2.a(r.l_2.c, horizontalAlignment, composer, 0);
                        int columnKeyHash = composer.P_3;
                        H.n0 columnLocals = composer.m();
                        Modifier columnMaterialized = T.a.d(composer, columnModifier);
                        composer.V();
                        if (composer.O) {
                            composer.l(nodeConstructor);
                        } else {
                            composer.e0();
                        }
                        H.d_2.P(setMeasurePolicy, composer, columnMeasurePolicy);
                        H.d_2.P(setLocals, composer, columnLocals);
                        if (composer.O || !C1.k_2.a(composer.H(), columnKeyHash)) {
                            A.q_2.q(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        H.d_2.P(setModifier, composer, columnMaterialized);
                        // The caller's content lambda is placed inside the column, above the
                        // connection status.
                        content.d(r.x_2.b(modifierCompanion), composer, 48);
                        // The status line reads vpnState again and takes the suppressIpv6Dns flag
                        // from the current UiPreferences value.
                        ComposeHelpers.connectionStatus((VpnSessionState) vpnState.getValue(),
                                ((UiPreferences) preferences.getValue()).getSuppressIpv6Dns(), composer, 0);
                        // The closing calls mirror the openings in reverse. There is one p(true)
                        // for each node opened with V (column, then row) and a final p(false) for
                        // the outer R call.
                        composer.p(true);
                        composer.p(true);
                        composer.p(false);
                    } else {
                        // compact layout: header, content, status and bottom navigation stacked
                        composer.R(-1412978441);
                        FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                        E0.a rectangleShape = a0.I_2.a_2;
                        // In this branch the column itself is filled and painted with
                        // colors.background, instead of being split into a row.
                        Modifier backgroundModifier = androidx.compose.foundation.a.a(fillMaxSize, colors.background, rectangleShape);
                        r.w_2 columnMeasurePolicy = r.u_2.a(r.l_2.c, horizontalAlignment, composer, 0);
                        int columnKeyHash = composer.P_3;
                        H.n0 columnLocals = composer.m();
                        Modifier columnMaterialized = T.a.d(composer, backgroundModifier);
                        q0.i_2 nodeConstructor = q0.j_2.b;
                        composer.V();
                        if (composer.O) {
                            composer.l(nodeConstructor);
                        } else {
                            composer.e0();
                        }
                        H.d_2.P(q0.j_2.f, composer, columnMeasurePolicy);
                        H.d_2.P(q0.j_2.e, composer, columnLocals);
                        q0.h_2 setKeyHash = q0.j_2.g;
                        if (composer.O || !C1.k_2.a(composer.H(), columnKeyHash)) {
                            A.q_2.q(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        H.d_2.P(q0.j_2.d, composer, columnMaterialized);
                        PackageFilters currentSection = (PackageFilters) section.getValue();
                        VpnSessionState currentVpnState = (VpnSessionState) vpnState.getValue();
                        composer.R(2080635126);
                        boolean viewModelChanged = composer.h(viewModel);
                        Object navigate = composer.H();
                        // Same caching rule as the side-by-side branch, but this object is stored
                        // under its own R key, so it is separate from the other navigate lambdas.
                        if (viewModelChanged || navigate == empty) {
                            navigate = new EditorActionLambda(1, viewModel, MainViewModel.class, "navigateTo",
                                    "navigateTo(Lru/obnoro/proxyswitcher/ui/AppSection;)V", 0, 2);
                            composer.b0(navigate);
                        }
                        composer.p(false);
                        B1.c_2 onNavigate = (B1.c_2) navigate;
                        ComposeHelpers.compactHeader(currentSection, currentVpnState, editable, onNavigate, composer, 0);
                        content.d(r.x_2.b(modifierCompanion), composer, 48);
                        ComposeHelpers.connectionStatus((VpnSessionState) vpnState.getValue(),
                                ((UiPreferences) preferences.getValue()).getSuppressIpv6Dns(), composer, 0);
                        // The section is read again for the bottom bar. A third navigate lambda is
                        // cached under another R key, so the header and the bottom bar never share
                        // a callback object.
                        PackageFilters bottomSection = (PackageFilters) section.getValue();
                        composer.R(2080649686);
                        boolean viewModelChangedAgain = composer.h(viewModel);
                        Object bottomNavigate = composer.H();
                        if (viewModelChangedAgain || bottomNavigate == empty) {
                            bottomNavigate = new EditorActionLambda(1, viewModel, MainViewModel.class, "navigateTo",
                                    "navigateTo(Lru/obnoro/proxyswitcher/ui/AppSection;)V", 0, 3);
                            composer.b0(bottomNavigate);
                        }
                        composer.p(false);
                        ComposeHelpers.bottomNavigation(bottomSection, (B1.c_2) bottomNavigate, composer, 0);
                        // One p(true) closes the column node and p(false) closes the opening R
                        // call.
                        composer.p(true);
                        composer.p(false);
                    }
                }
                return o1.x_2.a;
            }
            case 1: {
                H.p_2 composer = (H.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 17) == 16 && composer.y()) {
                    composer.M();
                } else {
                    FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                    BentoColors colors = (BentoColors) this.onAdd;
                    E0.a rectangleShape = a0.I_2.a_2;
                    // The box is painted with the same background color and shape as the stacked
                    // layout, so the color shows behind either arrangement.
                    Modifier backgroundModifier = androidx.compose.foundation.a.a(fillMaxSize, colors.background, rectangleShape);
                    MutableState sectionState = this.selectedSection;
                    MutableState vpnState = (MutableState) this.onImport;
                    MainViewModel viewModel = (MainViewModel) this.onClone;
                    P.a content = (P.a) this.profile;
                    MutableState preferencesState = (MutableState) this.onExport;
                    // The nested variant-0 instance is rebuilt on each run of this body, from the
                    // same fields, and handed to P.f_2.b under a fixed key.
                    r.e_2.a(backgroundModifier, null, false,
                            P.f_2.b(1965966993, new ProfileScreenContent2(colors, editable, viewModel, sectionState,
                                    vpnState, content, preferencesState, 0), composer),
                            composer, 3072);
                }
                return o1.x_2.a;
            }
            default: {
                H.p_2 composer = (H.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 17) == 16 && composer.y()) {
                    composer.M();
                } else {
                    // The first three buttons are enabled by editable alone and invoke the
                    // callbacks from the first constructor directly.
                    AppComponents.actionButton("+ \u0421\u043e\u0437\u0434\u0430\u0442\u044c", (B1.a) this.onAdd, null, editable, false, null, composer, 6, 52);
                    AppComponents.actionButton("\u041a\u043b\u043e\u043d\u0438\u0440\u043e\u0432\u0430\u0442\u044c", (B1.a) onClone, null, editable, false, null, composer, 6, 52);
                    AppComponents.actionButton("\u0418\u043c\u043f\u043e\u0440\u0442\u2026", (B1.a) onImport, null, editable, false, null, composer, 6, 52);
                    // Export is enabled by profile.isConfigured() instead of editable. A
                    // configured profile therefore keeps this button active even when editing is
                    // off.
                    boolean configured = ((ProxyProfile) profile).isConfigured();
                    AppComponents.actionButton("\u042d\u043a\u0441\u043f\u043e\u0440\u0442\u2026", (B1.a) onExport, null, configured, false, null, composer, 6, 52);
                    composer.R(1005463454);
                    Object onDelete = composer.H();
                    // Unlike the navigate lambdas, this action is created only when composer.H()
                    // returns the H.l_2.a value. A later change of the selectedSection object does
                    // not replace it.
                    if (onDelete == H.l_2.a) {
                        onDelete = new FlagSetterAction((H.c0_2) selectedSection, 6);
                        composer.b0(onDelete);
                    }
                    B1.a deleteAction = (B1.a) onDelete;
                    composer.p(false);
                    // The last button passes true where the others pass false, and uses different
                    // flag values, while still following editable.
                    AppComponents.actionButton("\u0423\u0434\u0430\u043b\u0438\u0442\u044c", deleteAction, null, editable, true, null, composer, 24630, 36);
                }
                return o1.x_2.a;
            }
        }
    }
}
