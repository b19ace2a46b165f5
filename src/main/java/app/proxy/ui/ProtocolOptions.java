/*
 * Builds UI content switched on kind, with source, target and active meaning different things per
 * kind. Kind 0 draws one selectable chip per ProxyProtocol entry for a ProxyEditorState. Kind 1
 * draws a title and a status pill that depends on whether active is set. Other kinds draw two
 * action buttons. The first constructor always gives kind 1.
 */
package app.proxy.ui;

import app.bento.BentoColors;
import app.bento.BentoComponents;
import app.common.BoundCallback;
import app.ui3.ProxyEditorState;

import E.r2;
import E.x2;
import E.y2;

import ru.obnoro.proxyswitcher.contracts.ProxyProfile;
import ru.obnoro.proxyswitcher.contracts.ProxyProtocol;

public final class ProtocolOptions implements B1.f_2 {
    public final boolean active;
    public final Object source;
    public final Object target;
    public final int kind;

    /**
     * colors goes in source and the profile in target; target is read only when active is true.
     */
    public ProtocolOptions(BentoColors colors, boolean active, ProxyProfile activeProfile) {
        this.kind = 1;
        this.source = colors;
        this.active = active;
        this.target = activeProfile;
    }

    /**
     * BackupSettingsContent passes kind 2 here, which reaches the default branch. For kind 0,
     * source must be a ProxyEditorState and target a B1.c_2.
     */
    public ProtocolOptions(Object backupCurrent, o1.e_2 backupFromFile, boolean unsafe, int kind) {
        this.kind = kind;
        this.source = backupCurrent;
        this.target = backupFromFile;
        this.active = unsafe;
    }

    @Override
    public final Object d(Object scope, Object scopeComposer, Object scopeParams) {
        H.p_2 cpsr = (H.p_2) scopeComposer;
        int params = ((Number) scopeParams).intValue();
        switch (this.kind) {
            case 0: {
                if ((params & 0x11) == 16 && cpsr.y()) {
                    cpsr.M();
                } else {
                    // Chips follow the order of ProxyProtocol.getEntries(); a chip is selected
                    // when its entry is identical to the editor state's protocol, and every chip
                    // gets the same active flag.
                    for (ProxyProtocol protocol : (Iterable<ProxyProtocol>) ProxyProtocol.getEntries()) {
                        String displayLabel = protocol.getDisplayLabel();
                        boolean selected = ((ProxyEditorState) this.source).protocol == protocol;
                        cpsr.R(1736571228);
                        B1.c_2 onSelect = (B1.c_2) this.target;
                        // The non-short-circuit | evaluates both cpsr.f calls on every pass, even
                        // when the first already reports a change.
                        boolean changed = cpsr.f(onSelect) | cpsr.f(protocol);
                        // remembered click handler, rebuilt when the callback or protocol changes
                        Object onClick = cpsr.H();
                        if (changed || onClick == H.l_2.a) {
                            onClick = new BoundCallback(onSelect, 5, protocol);
                            cpsr.b0(onClick);
                        }
                        B1.a action = (B1.a) onClick;
                        cpsr.p(false);
                        BentoComponents.selectableChip(displayLabel, selected, action, null, this.active, cpsr, 0, 8);
                    }
                }
                return o1.x_2.a;
            }
            case 1: {
                if ((params & 0x11) == 16 && cpsr.y()) {
                    cpsr.M();
                } else {
                    z0.K_2 titleStyle = ((x2) cpsr.k(y2.a)).h;
                    BentoColors colors = (BentoColors) this.source;
                    r2.b("\u041d\u0430\u0431\u043e\u0440 \u043f\u0440\u0430\u0432\u0438\u043b", null,
                            colors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            titleStyle, cpsr, 6, 0, 65530);
                    boolean active = this.active;
                    // With active true the text comes from A.q_2.i with two fixed pieces around
                    // getName(), so target must then be a non-null ProxyProfile; with active
                    // false, target is never read.
                    String status = active
                            ? A.q_2.i("\u0410\u043a\u0442\u0438\u0432\u0435\u043d \u0434\u043b\u044f \u00ab",
                            ((ProxyProfile) this.target).getName(), "\u00bb")
                            : "\u041d\u0435 \u043f\u0440\u0438\u0432\u044f\u0437\u0430\u043d \u043a \u0442\u0435\u043a\u0443\u0449\u0435\u043c\u0443 \u043f\u0440\u043e\u043a\u0441\u0438";
                    long secondary = colors.textSecondary;
                    long accent = colors.accent;
                    // Active uses accent for marker, text and outline on accentContainer; inactive
                    // uses textSecondary for marker and text and colors.outline for the outline,
                    // on surfaceMuted.
                    long markerColor = active ? accent : secondary;
                    a0.t_2 marker = new a0.t_2(markerColor);
                    long background = active ? colors.accentContainer : colors.surfaceMuted;
                    long foreground = active ? accent : secondary;
                    long outline = !active ? colors.outline : accent;
                    BentoComponents.statusPill(status, null, marker, background, foreground, new a0.t_2(outline), cpsr,
                            0, 2);
                }
                return o1.x_2.a;
            }
            default: {
                if ((params & 0x11) == 16 && cpsr.y()) {
                    cpsr.M();
                } else {
                    // source and target must both be B1.a here; the first button passes a fixed
                    // false where the second passes this.active, so only the second varies with
                    // the flag.
                    BentoComponents.actionButton("\u0421\u043e\u0437\u0434\u0430\u0442\u044c \u0440\u0435\u0437\u0435\u0440\u0432\u043d\u0443\u044e \u043a\u043e\u043f\u0438\u044e",
                            (B1.a) this.source, null, false, false, null, cpsr, 6, 60);
                    BentoComponents.actionButton("\u0412\u043e\u0441\u0441\u0442\u0430\u043d\u043e\u0432\u0438\u0442\u044c \u0438\u0437 \u043a\u043e\u043f\u0438\u0438",
                            (B1.a) this.target, null, this.active, false, null, cpsr, 6, 52);
                }
                return o1.x_2.a;
            }
        }
    }
}
