/*
 * Renders the diagnostics log screen and its individual log rows as static composable functions
 * driven by an H.p_2 composer. DiagnosticsScreen computes a list of visible entries from the full
 * list and the problemsOnly flag, and reuses that list while neither input has changed. It then
 * lays out four parts in order: a title, a flow of action buttons, a filter card and a list card.
 * The visible list, the full list and one shared list state go to the lambda classes that draw
 * those parts. LogEntry draws one entry as a row of time and message, coloured by the entry's
 * level. When composer.s() returns a scope, both functions finish by storing in scope.d an object
 * that holds their own arguments.
 */
package app.proxy.ui;

import kotlin.NoWhenBranchMatchedException;
import E.r2;
import E.x2;
import E.y2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.bento.AppComponents;
import app.bento.BentoColors;
import app.model.DiagnosticEntry;
import app.model.DiagnosticLevel;
import app.ui3.ProxyScreenContent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holder for the keyword list and the two composable functions; none of its members needs an
 * instance.
 */
public abstract class DiagnosticsContent {
    // Message fragments that keep an Info entry visible in "problems only" mode.
    public static final List ErrorKeywords = p1.m_2.y0(new String[]{"\u043e\u0448\u0438\u0431",
            "\u043d\u0435 \u0443\u0434\u0430\u043b", "\u043e\u0442\u043a\u043b\u043e\u043d",
            "\u043d\u0435\u0438\u0437\u0432\u0435\u0441\u0442\u043d",
            "\u043f\u0440\u0435\u0434\u0443\u043f\u0440\u0435\u0436\u0434", "\u043e\u0442\u043c\u0435\u043d",
            "\u043e\u0441\u0442\u0430\u043d\u043e\u0432"});

    /**
     * Both the text colour and the background colour are chosen from the ordinal of entry.level.
     * Ordinals 0, 1 and 2 each have a branch, and any other ordinal throws
     * NoWhenBranchMatchedException.
     */
    public static final void LogEntry(DiagnosticEntry entry, H.p_2 composer, int changed) {
        composer.T(1033022349);
        // When bits 1–2 of changed are zero, they are filled from composer.f(entry): true gives 4,
        // false gives 2. For example, changed = 0 with f false gives 2, and 2 & 3 == 2, so if
        // composer.y() is also true only composer.M() runs. With f true the mask is 4, and the row
        // is drawn.
        if ((((changed & 6) == 0 ? (composer.f(entry) ? 4 : 2) | changed : changed) & 3) == 2 && composer.y()) {
            composer.M();
        } else {
            BentoColors colors = (BentoColors) composer.k(AppComponents.LocalBentoColors);
            int ordinal = entry.level.ordinal();
            long textColor;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    textColor = colors.error;
                } else {
                    textColor = colors.accent;
                }
            } else {
                textColor = colors.textSecondary;
            }
            // The background uses the same ordinal split as the text colour, so a level that draws
            // error-coloured text also starts its background from colors.error.
            DiagnosticLevel level = entry.level;
            int levelOrdinal = level.ordinal();
            long background;
            if (levelOrdinal != 0) {
                if (levelOrdinal != 1) {
                    if (levelOrdinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // The factors 0.08, 0.55 and 0.65 are passed to a0.t_2.b together with a
                    // level-specific palette colour; the error row uses the smallest factor.
                    background = a0.t_2.b(0.08F, colors.error);
                } else {
                    background = a0.t_2.b(0.55F, colors.accentBackground);
                }
            } else {
                background = a0.t_2.b(0.65F, colors.neutralBackground);
            }
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            // gap is used twice: in w.e_2.a for the row modifier and as the spacing between time
            // and message in r.i_2.
            float gap = 8;
            T.q_2 rowModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.a(
                    K1.q_2.n(fillElement, w.e_2.a(gap)), background, a0.I_2.a_2), 10, 6);
            T.h_2 verticalAlignment = T.b_2.m;
            r.d_2 arrangement = r.l_2.a;
            r.h0_2 rowPolicy = r.g0_2.b(new r.i_2(gap), verticalAlignment, composer, 54);
            int compositeKeyHash = composer.P_3;
            H.n0 localMap = composer.m();
            T.q_2 materialized = T.a.d(composer, rowModifier);
            q0.i_2 nodeFactory = q0.j_2.b;
            composer.V();
            // composer.O chooses between composer.l(nodeFactory) and composer.e0(). After that,
            // the row policy, local map and materialized modifier are each passed to H.d_2.P. The
            // hash step runs only when composer.O is true or the value from composer.H() does not
            // match compositeKeyHash.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.e0();
            }
            H.d_2.P(q0.j_2.f, composer, rowPolicy);
            H.d_2.P(q0.j_2.e, composer, localMap);
            q0.h_2 setCompositeKeyHash = q0.j_2.g;
            if (composer.O || !C1.k_2.a(composer.H(), compositeKeyHash)) {
                A.q_2.q(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            H.d_2.P(q0.j_2.d, composer, materialized);
            E0.n_2 fontFamily = E0.r_2.c;
            long tagFontSize = i0.c_2.D(11.5);
            E0.l_2 fontWeight = E0.l_2.h;
            // The time label has a fixed size of 11.5, a fixed weight and the level colour,
            // whatever the length of the message.
            r2.b(entry.formattedTime, null, textColor, tagFontSize, null, fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 199680, 0, 130962);
            long messageFontSize = i0.c_2.E(12);
            long lineHeight = i0.c_2.D(16.5);
            // Only DiagnosticLevel.Error tints the message itself; every other level uses
            // textPrimary for the message, even when its time label is accent-coloured.
            long messageColor = level == DiagnosticLevel.Error ? colors.error : colors.textPrimary;
            T.q_2 weighted = r.i0_2.a();
            r2.b(entry.message, weighted, messageColor, messageFontSize, null, null, fontFamily, 0L, null, null,
                    lineHeight, 0, false, 0, 0, null, null, composer, 3072, 6, 129968);
            composer.p(true);
        }
        H.s0 scope = composer.s();
        if (scope != null) {
            // The constant 2 and the entry travel with changed in ProxyScreenContent.
            scope.d = new ProxyScreenContent(changed, 2, entry);
        }
    }

    /**
     * Takes the full entry list, the filter flag, a summary string, six callbacks and a modifier.
     * Callers who have already decided whether an argument changed encode that in changed; for
     * every other argument the function asks the composer.
     */
    public static final void DiagnosticsScreen(List entries, boolean problemsOnly, String summary,
            B1.c_2 onToggleProblemsOnly, B1.a onBuildClipboardReport, B1.a onShareLogFile, B1.a onClearScreen,
            B1.c_2 onCopiedNotice, T.q_2 modifier, H.p_2 composer, int changed) {
        composer.T(1254471679);
        int flags;
        // Each argument owns a 3-bit slot in flags, starting at bit 1. Entries use 4 or 2,
        // problemsOnly uses 32 or 16, and so on up to modifier with 67108864 or 33554432. A slot
        // is computed here only when the caller left it zero in changed.
        if ((changed & 6) == 0) {
            flags = (composer.h(entries) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.g(problemsOnly) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.f(summary) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composer.h(onToggleProblemsOnly) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            flags |= composer.h(onBuildClipboardReport) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            flags |= composer.h(onShareLogFile) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            flags |= composer.h(onClearScreen) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            flags |= composer.h(onCopiedNotice) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            flags |= composer.f(modifier) ? 67108864 : 33554432;
        }
        // 0x2492493 keeps bit 0 and the lower bit of each of the nine slots. 38347922 is
        // 0x2492492, which is every slot at its low value with bit 0 clear. For example, if all
        // nine composer checks return false, flags becomes exactly 0x2492492; if composer.y() is
        // then true, the body is skipped.
        if ((0x2492493 & flags) == 38347922 && composer.y()) {
            composer.M();
        } else {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            BentoColors colors = (BentoColors) composer.k(AppComponents.LocalBentoColors);
            s.u_2 listState = s.x_2.a(composer);
            Object scopeHolder = composer.H();
            H.W_2 empty = H.l_2.a;
            // The H.y_2 holder and its coroutine scope are created only when composer.H() returns
            // the marker H.l_2.a. Every later pass takes d from the same stored holder, so
            // ActionButtonsContent receives the same scope each time.
            if (scopeHolder == empty) {
                S1.c_2 createdScope = H.d_2.x(composer);
                H.y_2 holder = new H.y_2(createdScope);
                composer.b0(holder);
                scopeHolder = holder;
            }
            S1.c_2 coroutineScope = ((H.y_2) scopeHolder).d;
            composer.R(-768888540);
            // (flags & 0x70) == 32 tests whether the problemsOnly slot holds 32. The keyword list
            // is static, so the visible list depends only on problemsOnly and entries.
            boolean invalid = (flags & 0x70) == 32 | composer.f(entries);
            Object visible = composer.H();
            if (invalid || visible == empty) {
                // With the filter off, the caller's list object itself becomes the visible list,
                // with no copy.
                if (!problemsOnly) {
                    visible = entries;
                } else {
                    // Keep every non-Info entry, and Info entries whose message mentions a problem keyword.
                    ArrayList filtered = new ArrayList<>();
                    // For an Info entry, the do-while steps through the keywords until
                    // K1.p_2.e0(message, keyword, true) returns true. Running out of keywords
                    // continues entryLoop, so the entry is skipped. Non-Info entries bypass the
                    // block and are always added. For example, [Info without any keyword, Error]
                    // yields [Error].
                    entryLoop: for (Object item : entries) {
                        DiagnosticEntry entry = (DiagnosticEntry) item;
                        if (entry.level == DiagnosticLevel.Info) {
                            List keywords = ErrorKeywords;
                            if (keywords.isEmpty()) {
                                continue;
                            }
                            Iterator iterator = keywords.iterator();
                            String keyword;
                            do {
                                if (!iterator.hasNext()) {
                                    continue entryLoop;
                                }
                                keyword = (String) iterator.next();
                            } while (!K1.p_2.e0(entry.message, keyword, true));
                        }
                        filtered.add(item);
                    }
                    visible = filtered;
                }
                composer.b0(visible);
            }
            List visibleEntries = (List) visible;
            composer.p(false);
            // The count and the filter flag are the first two arguments to H.d_2.f, so both a
            // different list size and a toggled filter reach that call with new values.
            Integer count = visibleEntries.size();
            Boolean filterKey = problemsOnly;
            composer.R(-768874368);
            boolean effectInvalid = composer.h(visibleEntries) | composer.f(listState);
            Object effectBlock = composer.H();
            // A new SourceOwner, holding the visible list and listState, is built only when
            // composer.h(visibleEntries) or composer.f(listState) is true, or when nothing has
            // been stored yet.
            if (effectInvalid || effectBlock == empty) {
                effectBlock = new SourceOwner(visibleEntries, listState, null);
                composer.b0(effectBlock);
            }
            B1.e_2 effect = (B1.e_2) effectBlock;
            composer.p(false);
            H.d_2.f(count, filterKey, effect, composer);
            // modifier is combined with c_2.c first, then padded by 16 and outerPadding (14).
            // spacing (10) separates the column's children and is reused for both cards' inner
            // padding.
            T.q_2 fullSize = modifier.e(androidx.compose.foundation.layout.c_2.c);
            float outerPadding = 14;
            T.q_2 padded = androidx.compose.foundation.layout.a.i(fullSize, 16, outerPadding);
            r.d_2 arrangement = r.l_2.a;
            float spacing = 10;
            r.w_2 columnPolicy = r.u_2.a(new r.i_2(spacing), T.b_2.p, composer, 6);
            int compositeKeyHash = composer.P_3;
            H.n0 localMap = composer.m();
            T.q_2 materialized = T.a.d(composer, padded);
            q0.i_2 nodeFactory = q0.j_2.b;
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.e0();
            }
            H.d_2.P(q0.j_2.f, composer, columnPolicy);
            H.d_2.P(q0.j_2.e, composer, localMap);
            q0.h_2 setCompositeKeyHash = q0.j_2.g;
            if (composer.O || !C1.k_2.a(composer.H(), compositeKeyHash)) {
                A.q_2.q(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            H.d_2.P(q0.j_2.d, composer, materialized);
            z0.K_2 titleStyle = ((x2) composer.k(y2.a)).e;
            r2.b("\u0414\u0438\u0430\u0433\u043d\u043e\u0441\u0442\u0438\u043a\u0430 \u0438 \u0436\u0443\u0440\u043d\u0430\u043b",
                    null, colors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 6, 0, 65530);
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            float buttonSpacing = 8;
            // The button flow gets both lists: visibleEntries for what is shown and entries for
            // the full log. It also gets the coroutine scope and listState shared with the list
            // card.
            r.I_2.a(fillElement, new r.i_2(buttonSpacing), new r.i_2(buttonSpacing), 0, 0, null,
                    P.f_2.b(-1581098620, new ActionButtonsContent(onBuildClipboardReport, context, onCopiedNotice,
                            onShareLogFile, visibleEntries, coroutineScope, listState, entries, onClearScreen, colors),
                            composer),
                    composer, 1573302, 56);
            // The filter card receives problemsOnly, the toggle callback and summary. Its padding
            // uses outerPadding horizontally and spacing vertically.
            AppComponents.BentoCard(null, 0L, 0L, 0.0F, 0.0F,
                    new r.c0_2(outerPadding, spacing, outerPadding, spacing), null,
                    P.f_2.b(1455916277, new ProxyProfileLambda(problemsOnly, onToggleProblemsOnly, summary, colors),
                            composer),
                    composer, 12779520, 95);
            // The list card is the only child given r.x_2.b(fillElement). It draws from
            // visibleEntries but also receives the full entries list and listState, with an extra
            // constant 1.
            AppComponents.BentoCard(r.x_2.b(fillElement), 0L, 0L, 0.0F, 0.0F,
                    new r.c0_2(spacing, spacing, spacing, spacing), null,
                    P.f_2.b(-1584543074, new BackupSettingsContent(visibleEntries, problemsOnly, entries, colors,
                            listState, 1), composer),
                    composer, 12779520, 94);
            composer.p(true);
        }
        H.s0 scope = composer.s();
        if (scope != null) {
            // DomainListScreen receives every argument unchanged, including the original changed
            // rather than flags.
            scope.d = new DomainListScreen(entries, problemsOnly, summary, onToggleProblemsOnly,
                    onBuildClipboardReport, onShareLogFile, onClearScreen, onCopiedNotice, modifier, changed);
        }
    }
}
