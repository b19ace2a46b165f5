/*
 * Builds a header and mode picker titled ProxySwitcher in one of two layouts, chosen by kind. Only
 * the constructor overload sets kind. Kind 0 shows a logo, the title, a status line and one
 * ProxyModeItem row per entry of PackageFilters.modes. Kind 1 shows a clickable logo-and-status
 * area, a status line that turns colors.danger while session.phase is Blocked, two ModeChips chips
 * for Diagnostics and System, and a divider-colored element. Each click handler is kept in a
 * composer slot and rebuilt only when onModeSelected (and, per row, the mode) changes, or when the
 * slot holds H.l_2.a.
 */
package app.ui3;

import E.j2_2;
import E.r2;
import E.x2;
import E.y2;

import H.U0_2;

import app.bento.AppComponents;
import app.bento.BentoColors;
import app.model.ConnectionState;
import app.model.VpnSessionState;
import app.widgets.ModeChips;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;

public final class ProxySwitcherContent implements B1.e_2 {
    public final int kind;
    public final BentoColors colors;
    /**
     * selectedColor only fills the status dot in both layouts; selection highlighting uses
     * colors.accent instead.
     */
    public final long selectedColor;
    public final VpnSessionState proxySettings;
    public final PackageFilters selectedMode;
    public final B1.c_2 onModeSelected;
    /**
     * proxyEnabled reaches ProxyModeItem as showDetails in kind 0, and is the System chip's third
     * argument in kind 1.
     */
    public final boolean proxyEnabled;

    /**
     * Parameter order picks the layout: this overload sets kind 0, and the one taking
     * onModeSelected second sets kind 1. The stored fields are otherwise identical.
     */
    public ProxySwitcherContent(BentoColors colors, long selectedColor, VpnSessionState proxySettings, PackageFilters selectedMode, B1.c_2 onModeSelected, boolean proxyEnabled) {
        kind = 0;
        this.colors = colors;
        this.selectedColor = selectedColor;
        this.proxySettings = proxySettings;
        this.selectedMode = selectedMode;
        this.onModeSelected = onModeSelected;
        this.proxyEnabled = proxyEnabled;
    }

    public ProxySwitcherContent(BentoColors colors, B1.c_2 onModeSelected, long selectedColor, VpnSessionState proxySettings, PackageFilters selectedMode, boolean proxyEnabled) {
        kind = 1;
        this.colors = colors;
        this.onModeSelected = onModeSelected;
        this.selectedColor = selectedColor;
        this.proxySettings = proxySettings;
        this.selectedMode = selectedMode;
        this.proxyEnabled = proxyEnabled;
    }

    @Override
    public final Object e(Object value, Object changed) {
        kotlin.Unit unit = o1.x_2.a;
        PackageFilters currentMode = selectedMode;
        VpnSessionState session = proxySettings;
        long statusColor = selectedColor;
        E0.a rectangle = a0.I_2.a_2;
        // Comparing composer.H() with this value is one of the two conditions that rebuild a
        // remembered handler below.
        H.W_2 emptySlot = H.l_2.a;
        B1.c_2 onSelect = onModeSelected;
        T.n_2 emptyModifier = T.n_2.a;
        switch (this.kind) {
            case 0: {
                H.p_2 composer = (H.p_2) value;
                // Same skip test as the other callbacks: low two bits of changed equal to 2 and
                // composer.y() true run only composer.M().
                if ((((Number) changed).intValue() & 3) == 2 && composer.y()) {
                    composer.M();
                } else {
                    T.q_2 columnModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c_2.c, 12,
                            14);
                    r.d_2 arrangementStart = r.l_2.a;
                    float gap = 4;
                    r.i_2 spacedBy = new r.i_2(gap);
                    T.g_2 alignStart = T.b_2.p;
                    // gap sets the spacing passed to r.i_2 and is reused in headerModifier, so
                    // changing it shifts the header as well.
                    r.w_2 columnPolicy = r.u_2.a(spacedBy, alignStart, composer, 6);
                    int columnKeyHash = composer.P_3;
                    H.n0 columnLocalMap = composer.m();
                    T.q_2 columnMaterialized = T.a.d(composer, columnModifier);
                    q0.k_2.c.getClass();
                    q0.i_2 nodeFactory = q0.j_2.b;
                    composer.V();
                    // Create the node on first composition, reuse it on recomposition
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.e0();
                    }
                    // The four setters are captured once and reused by every nested node in this
                    // branch. Each node applies policy, local map, key hash and modifier in this
                    // same order.
                    q0.h_2 setMeasurePolicy = q0.j_2.f;
                    H.d_2.P(setMeasurePolicy, composer, columnPolicy);
                    q0.h_2 setLocalMap = q0.j_2.e;
                    H.d_2.P(setLocalMap, composer, columnLocalMap);
                    q0.h_2 setKeyHash = q0.j_2.g;
                    if (composer.O || !C1.k_2.a(composer.H(), columnKeyHash)) {
                        A.q_2.q(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    q0.h_2 setModifier = q0.j_2.d;
                    H.d_2.P(setModifier, composer, columnMaterialized);
                    T.q_2 headerModifier = androidx.compose.foundation.layout.a.i(emptyModifier, gap, 6);
                    T.h_2 centerVertically = T.b_2.n;
                    float rowGap = 10;
                    // rowGap is also the argument to w.e_2.a for every mode row's shape further
                    // down.
                    r.h0_2 headerPolicy = A.q_2.o(rowGap, centerVertically, composer, 54);
                    int headerKeyHash = composer.P_3;
                    H.n0 headerLocalMap = composer.m();
                    T.q_2 headerMaterialized = T.a.d(composer, headerModifier);
                    composer.V();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.e0();
                    }
                    H.d_2.P(setMeasurePolicy, composer, headerPolicy);
                    H.d_2.P(setLocalMap, composer, headerLocalMap);
                    if (composer.O || !C1.k_2.a(composer.H(), headerKeyHash)) {
                        A.q_2.q(headerKeyHash, composer, headerKeyHash, setKeyHash);
                    }
                    H.d_2.P(setModifier, composer, headerMaterialized);
                    // brandLogo with the value 36 is the header row's first child; the column
                    // holding the title and status row follows it.
                    AppComponents.brandLogo(androidx.compose.foundation.layout.c_2.i(emptyModifier, 36), composer, 6);
                    r.w_2 titlePolicy = r.u_2.a(r.l_2.c, alignStart, composer, 0);
                    int titleKeyHash = composer.P_3;
                    H.n0 titleLocalMap = composer.m();
                    T.q_2 titleMaterialized = T.a.d(composer, emptyModifier);
                    composer.V();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.e0();
                    }
                    H.d_2.P(setMeasurePolicy, composer, titlePolicy);
                    H.d_2.P(setLocalMap, composer, titleLocalMap);
                    if (composer.O || !C1.k_2.a(composer.H(), titleKeyHash)) {
                        A.q_2.q(titleKeyHash, composer, titleKeyHash, setKeyHash);
                    }
                    H.d_2.P(setModifier, composer, titleMaterialized);
                    U0_2 typography = y2.a;
                    z0.K_2 titleStyle = ((x2) composer.k(typography)).h;
                    E0.l_2 bold = E0.l_2.i;
                    BentoColors bentoColors = this.colors;
                    r2.b("ProxySwitcher", null, bentoColors.textPrimary, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            titleStyle, composer, 196614, 0, 65498);
                    r.h0_2 statusPolicy = A.q_2.o(5, centerVertically, composer, 54);
                    int statusKeyHash = composer.P_3;
                    H.n0 statusLocalMap = composer.m();
                    T.q_2 statusMaterialized = T.a.d(composer, emptyModifier);
                    composer.V();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.e0();
                    }
                    H.d_2.P(setMeasurePolicy, composer, statusPolicy);
                    H.d_2.P(setLocalMap, composer, statusLocalMap);
                    if (composer.O || !C1.k_2.a(composer.H(), statusKeyHash)) {
                        A.q_2.q(statusKeyHash, composer, statusKeyHash, setKeyHash);
                    }
                    H.d_2.P(setModifier, composer, statusMaterialized);
                    // The dot is filled with statusColor, which is the selectedColor passed to the
                    // constructor.
                    r.q_2.a(androidx.compose.foundation.a.a(K1.q_2.n(androidx.compose.foundation.layout.c_2.i(emptyModifier, 7),
                            w.e_2.a), statusColor, rectangle), composer, 0);
                    // The text is read from session.getStatusDetail() on every call and drawn in
                    // textSecondary. This layout has no Blocked check.
                    String statusDetail = session.getStatusDetail();
                    z0.K_2 bodySmall = ((x2) composer.k(typography)).o;
                    r2.b(statusDetail, null, bentoColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, bodySmall, composer, 0,
                            3120, 55290);
                    // These close the status row, the title column and the header row, innermost
                    // first. Only the outer column stays open, so the spacer and the mode rows
                    // land inside it.
                    composer.p(true);
                    composer.p(true);
                    composer.p(true);
                    r.e_2.b(composer, androidx.compose.foundation.layout.c_2.c(emptyModifier, 8));
                    // The R group around the loop is closed by p(false) after it. Each pass opens
                    // and closes its own R(535295835) group around its remembered handler.
                    composer.R(1567933189);
                    PackageFilters.Companion.getClass();
                    // Rows follow the list order of PackageFilters.modes; an empty list leaves
                    // only the header and the spacer.
                    for (PackageFilters mode : (List<PackageFilters>) PackageFilters.modes) {
                        // Example: with currentMode System, the System row gets accent text,
                        // weight E0.l_2.h and the accentContainer background, plus the
                        // colors.success dot when proxyEnabled is true. Every other row gets
                        // textPrimary on a0.t_2.f.
                        boolean isSelected = currentMode == mode;
                        long color = isSelected ? bentoColors.accent : bentoColors.textPrimary;
                        composer.R(535295835);
                        // The bitwise | keeps both composer.f calls running on every pass. With ||
                        // the second call would be skipped whenever the first returned true, which
                        // would change the sequence of composer calls.
                        boolean inputsChanged = composer.f(onSelect) | composer.f(mode);
                        Object remembered = composer.H();
                        // A new SelectProxyAction is built and stored with b0 only when the
                        // callback or the mode changed, or when the slot holds emptySlot.
                        // Otherwise the stored instance is reused, so onClick stays the same
                        // object across calls.
                        if (inputsChanged || remembered == emptySlot) {
                            remembered = new SelectProxyAction(onSelect, mode, 0);
                            composer.b0(remembered);
                        }
                        B1.a onClick = (B1.a) remembered;
                        composer.p(false);
                        // j2_2.b receives the remembered onClick, the w.e_2.a(rowGap) shape, the
                        // selection-dependent background, and the ProxyModeItem content wrapped by
                        // P.f_2.b under a fixed key.
                        j2_2.b(onClick, null, false, w.e_2.a(rowGap), isSelected ? bentoColors.accentContainer : a0.t_2.f, 0L, 0.0F, null, null,
                                P.f_2.b(-1528217042, new ProxyModeItem(mode, color, isSelected, proxyEnabled, bentoColors), composer), composer, 0, 998);
                    }
                    composer.p(false);
                    // Closes the outer column opened at the start of this branch.
                    composer.p(true);
                }
                return unit;
            }
            default: {
                H.p_2 composer = (H.p_2) value;
                if ((((Number) changed).intValue() & 3) == 2 && composer.y()) {
                    composer.M();
                } else {
                    FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                    // The column spans fillWidth with r.M_2(3, 5) applied. Header row and divider
                    // element are its two children.
                    T.q_2 columnModifier = T.a.b(fillWidth, new r.M_2(3, 5));
                    r.f_2 arrangementTop = r.l_2.c;
                    T.g_2 alignStart = T.b_2.p;
                    r.w_2 columnPolicy = r.u_2.a(arrangementTop, alignStart, composer, 0);
                    int columnKeyHash = composer.P_3;
                    H.n0 columnLocalMap = composer.m();
                    T.q_2 columnMaterialized = T.a.d(composer, columnModifier);
                    q0.k_2.c.getClass();
                    q0.i_2 nodeFactory = q0.j_2.b;
                    composer.V();
                    // Create the node on first composition, reuse it on recomposition
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.e0();
                    }
                    q0.h_2 setMeasurePolicy = q0.j_2.f;
                    H.d_2.P(setMeasurePolicy, composer, columnPolicy);
                    q0.h_2 setLocalMap = q0.j_2.e;
                    H.d_2.P(setLocalMap, composer, columnLocalMap);
                    q0.h_2 setKeyHash = q0.j_2.g;
                    if (composer.O || !C1.k_2.a(composer.H(), columnKeyHash)) {
                        A.q_2.q(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    q0.h_2 setModifier = q0.j_2.d;
                    H.d_2.P(setModifier, composer, columnMaterialized);
                    float rowGap = 10;
                    T.q_2 headerModifier = androidx.compose.foundation.layout.a.i(fillWidth, 14, rowGap);
                    T.h_2 centerVertically = T.b_2.n;
                    // This header row uses the r.l_2.f arrangement instead of a fixed gap. Its
                    // children are the clickable logo-and-status node and the chips row.
                    r.h0_2 headerPolicy = r.g0_2.b(r.l_2.f, centerVertically, composer, 54);
                    int headerKeyHash = composer.P_3;
                    H.n0 headerLocalMap = composer.m();
                    T.q_2 headerMaterialized = T.a.d(composer, headerModifier);
                    composer.V();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.e0();
                    }
                    H.d_2.P(setMeasurePolicy, composer, headerPolicy);
                    H.d_2.P(setLocalMap, composer, headerLocalMap);
                    if (composer.O || !C1.k_2.a(composer.H(), headerKeyHash)) {
                        A.q_2.q(headerKeyHash, composer, headerKeyHash, setKeyHash);
                    }
                    H.d_2.P(setModifier, composer, headerMaterialized);
                    // onHeaderClick is attached on top of this modifier, so the node built from it
                    // covers the logo, the title and the status line together.
                    T.q_2 clippedModifier = K1.q_2.n(r.i0_2.a(), w.e_2.a(rowGap));
                    composer.R(-1506295057);
                    boolean headerChanged = composer.f(onSelect);
                    Object rememberedHeader = composer.H();
                    if (headerChanged || rememberedHeader == emptySlot) {
                        // NavigateAction kinds 0, 1 and 2 serve the logo area, the Diagnostics
                        // chip and the System chip. Each is remembered under its own R key and
                        // rebuilt only when onSelect changes or the slot holds emptySlot.
                        rememberedHeader = new NavigateAction(0, onSelect);
                        composer.b0(rememberedHeader);
                    }
                    B1.a onHeaderClick = (B1.a) rememberedHeader;
                    composer.p(false);
                    T.q_2 clickableModifier = androidx.compose.foundation.a.d(clippedModifier, false, null, null, onHeaderClick, 7);
                    r.h0_2 brandPolicy = A.q_2.o(rowGap, centerVertically, composer, 54);
                    int brandKeyHash = composer.P_3;
                    H.n0 brandLocalMap = composer.m();
                    T.q_2 brandMaterialized = T.a.d(composer, clickableModifier);
                    composer.V();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.e0();
                    }
                    H.d_2.P(setMeasurePolicy, composer, brandPolicy);
                    H.d_2.P(setLocalMap, composer, brandLocalMap);
                    if (composer.O || !C1.k_2.a(composer.H(), brandKeyHash)) {
                        A.q_2.q(brandKeyHash, composer, brandKeyHash, setKeyHash);
                    }
                    H.d_2.P(setModifier, composer, brandMaterialized);
                    AppComponents.brandLogo(androidx.compose.foundation.layout.c_2.i(emptyModifier, 34), composer, 6);
                    r.w_2 titlePolicy = r.u_2.a(arrangementTop, alignStart, composer, 0);
                    int titleKeyHash = composer.P_3;
                    H.n0 titleLocalMap = composer.m();
                    T.q_2 titleMaterialized = T.a.d(composer, emptyModifier);
                    composer.V();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.e0();
                    }
                    H.d_2.P(setMeasurePolicy, composer, titlePolicy);
                    H.d_2.P(setLocalMap, composer, titleLocalMap);
                    if (composer.O || !C1.k_2.a(composer.H(), titleKeyHash)) {
                        A.q_2.q(titleKeyHash, composer, titleKeyHash, setKeyHash);
                    }
                    H.d_2.P(setModifier, composer, titleMaterialized);
                    U0_2 typography = y2.a;
                    z0.K_2 bodyLarge = ((x2) composer.k(typography)).h;
                    E0.l_2 fontWeight = E0.l_2.i;
                    BentoColors bentoColors = this.colors;
                    r2.b("ProxySwitcher", null, bentoColors.textPrimary, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                            bodyLarge, composer, 196614, 3072, 57306);
                    r.h0_2 statusPolicy = A.q_2.o(5, centerVertically, composer, 54);
                    int statusKeyHash = composer.P_3;
                    H.n0 statusLocalMap = composer.m();
                    T.q_2 statusMaterialized = T.a.d(composer, emptyModifier);
                    composer.V();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.e0();
                    }
                    H.d_2.P(setMeasurePolicy, composer, statusPolicy);
                    H.d_2.P(setLocalMap, composer, statusLocalMap);
                    if (composer.O || !C1.k_2.a(composer.H(), statusKeyHash)) {
                        A.q_2.q(statusKeyHash, composer, statusKeyHash, setKeyHash);
                    }
                    H.d_2.P(setModifier, composer, statusMaterialized);
                    r.q_2.a(androidx.compose.foundation.a.a(K1.q_2.n(androidx.compose.foundation.layout.c_2.i(emptyModifier, 7),
                            w.e_2.a), statusColor, rectangle), composer, 0);
                    String statusDetail = session.getStatusDetail();
                    z0.K_2 bodySmall = ((x2) composer.k(typography)).o;
                    ConnectionState blocked = ConnectionState.Blocked;
                    // Example: with session.phase Blocked, the detail is drawn in colors.danger.
                    // Any other phase, null included, uses textSecondary.
                    r2.b(statusDetail, null, session.phase == blocked ? bentoColors.danger : bentoColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1,
                            0, null, bodySmall, composer, 0, 3120, 55290);
                    // These close the status row, the title column and the clickable node, so the
                    // chips row that follows opens as the header row's second child.
                    composer.p(true);
                    composer.p(true);
                    composer.p(true);
                    r.h0_2 chipsPolicy = A.q_2.o(6, centerVertically, composer, 54);
                    int chipsKeyHash = composer.P_3;
                    H.n0 chipsLocalMap = composer.m();
                    T.q_2 chipsMaterialized = T.a.d(composer, emptyModifier);
                    composer.V();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.e0();
                    }
                    H.d_2.P(setMeasurePolicy, composer, chipsPolicy);
                    H.d_2.P(setLocalMap, composer, chipsLocalMap);
                    if (composer.O || !C1.k_2.a(composer.H(), chipsKeyHash)) {
                        A.q_2.q(chipsKeyHash, composer, chipsKeyHash, setKeyHash);
                    }
                    H.d_2.P(setModifier, composer, chipsMaterialized);
                    PackageFilters diagnostics = PackageFilters.Diagnostics;
                    boolean diagnosticsSelected = currentMode == diagnostics;
                    composer.R(1573722581);
                    boolean diagnosticsChanged = composer.f(onSelect);
                    Object rememberedDiagnostics = composer.H();
                    if (diagnosticsChanged || rememberedDiagnostics == emptySlot) {
                        rememberedDiagnostics = new NavigateAction(1, onSelect);
                        composer.b0(rememberedDiagnostics);
                    }
                    B1.a onDiagnostics = (B1.a) rememberedDiagnostics;
                    composer.p(false);
                    // The Diagnostics chip always gets false as its third argument, while System
                    // gets proxyEnabled. Each chip is selected only when currentMode equals its
                    // mode.
                    ModeChips.modeChip(diagnostics, diagnosticsSelected, false, onDiagnostics, composer, 390);
                    PackageFilters system = PackageFilters.System;
                    boolean systemSelected = currentMode == system;
                    composer.R(1573732624);
                    boolean systemChanged = composer.f(onSelect);
                    Object rememberedSystem = composer.H();
                    if (systemChanged || rememberedSystem == emptySlot) {
                        rememberedSystem = new NavigateAction(2, onSelect);
                        composer.b0(rememberedSystem);
                    }
                    B1.a onSystem = (B1.a) rememberedSystem;
                    composer.p(false);
                    ModeChips.modeChip(system, systemSelected, proxyEnabled, onSystem, composer, 6);
                    // Closes the chips row, then the header row, so the E.t0_2.d call with
                    // bentoColors.divider lands in the outer column beneath the header. The final
                    // p(true) closes that column.
                    composer.p(true);
                    composer.p(true);
                    E.t0_2.d(null, 1, bentoColors.divider, composer, 48);
                    composer.p(true);
                }
                return unit;
            }
        }
    }
}
