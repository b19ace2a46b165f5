/*
 * Builds the rule library screen. RuleLibraryContent picks the target rule profile, filters preset
 * cards by category and search text, groups them by SectionGroup and emits one RuleSetRow per
 * card, while RuleSetIcon draws a badge from the brandIcons paths or from short text. All three
 * composables share one shape: they open with composer.T, fold per-argument change flags into a
 * dirty mask, call composer.M when the mask allows a skip and emit content otherwise, then give
 * the scope from composer.s an object built from the same arguments. Derived values are read
 * through composer.H and recomputed only when their inputs change.
 */
package app.proxy.ui;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import E.r2;
import E.x2;
import E.y2;

import androidx.compose.foundation.layout.FillElement;

import app.actions.PresetToggleAction;
import app.bento.AppComponents;
import app.bento.BentoColors;
import app.profiles.BackupRestoreCallback;
import app.model.PresetCategory;
import app.model.RuleSetStatus;
import app.model.SectionGroup;
import app.model.ServicePresetCard;
import app.ui3.DialogButtonContent;
import app.ui3.LibraryUiState;
import app.ui3.ProxyDialogContent;
import app.ui3.ProxyScreenContent;
import app.ui3.SearchTrailingSlot;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ru.obnoro.proxyswitcher.contracts.RuleProfile;

public abstract class RuleLibraryScreens {

    /**
     * Icon paths keyed by name. RuleSetIcon casts the result of p1.x_2.Y0 to Map and looks a
     * preset up first by its id and then by its badge text, so a key must equal one of those
     * exactly. Each value is a path string handed unchanged to AppComponents.vectorIcon.
     */
    public static final Object brandIcons = p1.x_2.Y0(
            new o1.i_2(
                    "Instagram",
                    "M 8,2 L 24,2 Q 30,2 30,8 L 30,24 Q 30,30 24,30 L 8,30 Q 2,30 2,24 L 2,8 Q 2,2 8,2 M 22,16 A 6,6 0 1 0 10,16 A 6,6 0 1 0 22,16 M 25,7 L 25,8"
            ),
            new o1.i_2(
                    "Telegram",
                    "M 2,14 L 31,3 24,30 15,22 11,27 12,19 26,8 9,17 Z"
            ),
            new o1.i_2(
                    "ChatGptCodex",
                    "M 3,4 L 25,4 25,22 15,22 8,28 8,22 3,22 Z M 10,10 L 7,13 10,16 M 18,10 L 21,13 18,16 M 15,9 L 13,17"
            ),
            new o1.i_2(
                    "Claude",
                    "M 16,1 L 16,31 M 1,16 L 31,16 M 5,5 L 27,27 M 5,27 L 27,5 M 9,2 L 23,30 M 2,9 L 30,23 M 2,23 L 30,9 M 9,30 L 23,2"
            ),
            new o1.i_2(
                    "Gemini",
                    "M 16,2 Q 17,15 30,16 Q 17,17 16,30 Q 15,17 2,16 Q 15,15 16,2 Z"
            ),
            new o1.i_2(
                    "Antigravity",
                    "M 16,3 L 28,27 21,27 18,21 14,21 11,27 4,27 Z M 16,10 L 14,17 18,17 Z"
            ),
            new o1.i_2(
                    "YouTube",
                    "M 6,6 L 26,6 Q 31,6 31,11 L 31,23 Q 31,28 26,28 L 6,28 Q 1,28 1,23 L 1,11 Q 1,6 6,6 M 13,11 L 23,17 13,23 Z"
            )
    );

    /**
     * Draws one preset card whose look follows preset.state. The state's ordinal picks the scale
     * value, both border colors and the status label, and all of them go to RuleProfileCard inside
     * an AppComponents.surface. onToggle and onEdit are only forwarded and never called here.
     */
    public static final void RuleSetRow(
            ServicePresetCard preset,
            B1.a onToggle,
            kotlin.jvm.functions.Function1 onEdit,
            H.p_2 composer,
            int changed
    ) {
        composer.T(-1147793260);
        // dirty starts from changed, and each argument owns a three-bit group: preset at 6,
        // onToggle at 0x30 and onEdit at 0x180. A group the caller left at zero gets its upper
        // flag when composer.h returns true and its lower flag otherwise, for example 4 or 2 for
        // preset.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(preset) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onToggle) ? 32 : 16;
        }

        // Skipping needs (dirty & 0x93) == 146, which means bits 1, 4 and 7 are set and bit 0 is
        // clear. So each group must carry its lower flag (2, 16, 128) and composer.y() must return
        // true. A single upper flag, such as 4 for preset, forces the content to be emitted.
        if ((((changed & 0x180) == 0 ? dirty | (composer.h(onEdit) ? 256 : 128) : dirty) & 0x93) == 146 && composer.y()) {
            composer.M();
        } else {
            BentoColors colors = (BentoColors) composer.k(AppComponents.LocalColors);

            // Ordinals 0 and 1 give 1 and ordinal 2 gives 1.5, and this value is the fourth
            // argument of surface. A status past ordinal 2 throws NoWhenBranchMatchedException
            // here and in the three mappings below.
            int ordinal = preset.state.ordinal();
            float scale;
            if (ordinal != 0 && ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                scale = (float) 1.5;
            } else {
                scale = 1;
            }

            RuleSetStatus state = preset.state;
            int ordinal2 = state.ordinal();
            // Only ordinal 0 keeps the outline color; ordinals 1 and 2 share the accent color.
            long border;
            if (ordinal2 != 0) {
                if (ordinal2 != 1 && ordinal2 != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                border = colors.accent;
            } else {
                border = colors.outline;
            }

            int ordinal3 = state.ordinal();
            // The labels are Russian: ordinal 0 reads "not added" and ordinal 2 reads "added".
            // Ordinal 1 shows the counts, so presentRuleCount 3 and totalRuleCount 5 give
            // "Частично · 3/5".
            String stateLabel;
            if (ordinal3 != 0) {
                if (ordinal3 != 1) {
                    if (ordinal3 != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    stateLabel = "Добавлено";
                } else {
                    stateLabel = "Частично · " + preset.presentRuleCount + "/" + preset.totalRuleCount;
                }
            } else {
                stateLabel = "Не добавлено";
            }

            int ordinal4 = state.ordinal();
            long borderColor;
            if (ordinal4 != 0) {
                if (ordinal4 != 1 && ordinal4 != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                borderColor = colors.accent;
            } else {
                borderColor = colors.mutedText;
            }

            float corner = 15;

            // The card body is RuleProfileCard. It receives the colors, the preset, both handlers,
            // the computed label and borderColor, so every state-derived choice is made once
            // above.
            AppComponents.surface(
                    null,
                    0L,
                    border,
                    scale,
                    0.0F,
                    new r.c0_2(corner, corner, corner, corner),
                    null,
                    P.f_2.b(
                            -210314392,
                            new RuleProfileCard(colors, preset, onEdit, onToggle, stateLabel, borderColor),
                            composer
                    ),
                    composer,
                    12779520,
                    83
            );
        }

        // composer.s may return null, and then nothing is registered. Otherwise the scope's d
        // field gets a ProxyDialogContent holding the same preset and handlers plus the original
        // changed, not the computed dirty mask.
        H.s0 recomposeScope = composer.s();
        if (recomposeScope != null) {
            recomposeScope.d = new ProxyDialogContent(preset, onToggle, onEdit, changed);
        }
    }

    /**
     * Lays out the library in order: a header row for the target profile, a profile picker when
     * there is more than one profile, the search field, the category chips, then the sections of
     * matching cards or an empty-state surface. Four derived values (the picker flag, the target
     * profile, the filtered cards and the sections) are each read back through composer.H and
     * rebuilt only when their own inputs change.
     */
    public static final void RuleLibraryContent(
            LibraryUiState libraryState,
            List ruleProfiles,
            RuleProfile activeRuleProfile,
            B1.c_2 onSelectTargetRuleSet,
            B1.c_2 onSearchChange,
            B1.c_2 onCategoryChange,
            B1.c_2 onTogglePreset,
            B1.e_2 onTogglePresetGuard,
            B1.a onNavigateToRules,
            T.q_2 modifier,
            H.p_2 composer,
            int changed
    ) {
        // This is the same reference as activeRuleProfile. It becomes the result when no profile
        // in ruleProfiles matches the selected id.
        RuleProfile fallbackProfile = activeRuleProfile;
        C1.k_2.e(libraryState, "libraryState");
        C1.k_2.e(ruleProfiles, "ruleProfiles");
        C1.k_2.e(activeRuleProfile, "activeRuleProfile");
        C1.k_2.e(onSelectTargetRuleSet, "onSelectTargetRuleSet");
        C1.k_2.e(onSearchChange, "onSearchChange");
        C1.k_2.e(onCategoryChange, "onCategoryChange");
        C1.k_2.e(onTogglePreset, "onTogglePreset");
        C1.k_2.e(onTogglePresetGuard, "onTogglePresetGuard");
        C1.k_2.e(onNavigateToRules, "onNavigateToRules");
        composer.T(-1486636053);
        // Ten three-bit groups follow the argument order. They start at mask 6 and step by three
        // bits (0x30, 0x180, up to 0x30000000). Each group the caller left at zero gets its flag
        // from composer.h, so onSearchChange yields 16384 or 8192.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(libraryState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(ruleProfiles) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(activeRuleProfile) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onSelectTargetRuleSet) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onSearchChange) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onCategoryChange) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.h(onTogglePreset) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.h(onTogglePresetGuard) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.h(onNavigateToRules) ? 67108864 : 33554432;
        }
        // modifier is the tenth group and, unlike the others, is checked with composer.f. Its
        // flags are 536870912 or 268435456.
        int dirtyAll = (0x30000000 & changed) == 0 ? dirty | (composer.f(modifier) ? 536870912 : 268435456) : dirty;
        // 0x12492493 masks bit 0 plus the lower-flag bit of every group, and 306783378 is that
        // mask without bit 0. So the whole screen is skipped only when all ten groups hold their
        // lower flag and composer.y() returns true.
        if ((dirtyAll & 0x12492493) == 306783378 && composer.y()) {
            composer.M();
        } else {
            BentoColors colors = (BentoColors) composer.k(AppComponents.LocalColors);
            composer.R(269054198);
            // The picker flag is created, starting at Boolean.FALSE, only when composer.H returns
            // the sentinel H.l_2.a. Later passes reuse that object, which is handed to
            // RuleSectionContent.
            Object pickerVisibleValue = composer.H();
            H.W_2 empty = H.l_2.a;
            if (pickerVisibleValue == empty) {
                pickerVisibleValue = H.d_2.I(Boolean.FALSE, H.W_2.i);
                composer.b0(pickerVisibleValue);
            }
            H.c0_2 pickerVisible = (H.c0_2) pickerVisibleValue;
            composer.p(false);
            composer.R(269056463);
            String selectedId = libraryState.selectedRuleProfileId;
            // The target profile is recomputed when composer.f reports a change in the selected
            // id, the profile list or the active profile, or when the slot still holds the
            // sentinel.
            boolean profileInputsChanged = composer.f(selectedId) | composer.f(ruleProfiles) | composer.f(activeRuleProfile);
            Object targetProfileValue = composer.H();
            if (profileInputsChanged || targetProfileValue == empty) {
                // Linear scan that keeps the first profile for which C1.k_2.a holds between its
                // getId and selectedId. With an empty list or no match, found ends as null.
                Iterator iterator = ruleProfiles.iterator();
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!C1.k_2.a(((RuleProfile) found).getId(), selectedId));
                RuleProfile match = (RuleProfile) found;
                if (match == null) {
                    targetProfileValue = fallbackProfile;
                } else {
                    targetProfileValue = match;
                }
                composer.b0(targetProfileValue);
            }
            RuleProfile targetProfile = (RuleProfile) targetProfileValue;
            composer.p(false);
            // isActiveTarget comes from comparing the two ids with C1.k_2.a. Only the header row
            // receives it, through ProxyProfileLambda.
            boolean isActiveTarget = C1.k_2.a(targetProfile.getId(), activeRuleProfile.getId());
            composer.R(269066917);
            Iterable cards = libraryState.cards;
            // The filtered list depends on three inputs: the card list, the selected category and
            // the query. A change reported by composer.f in any one of them reruns the whole
            // filter.
            boolean cardsChanged = composer.f(cards);
            PresetCategory category = libraryState.selectedCategory;
            boolean categoryChanged = cardsChanged | composer.f(category);
            String query = libraryState.searchQuery;
            boolean filterInputsChanged = categoryChanged | composer.f(query);
            Object filteredValue = composer.H();
            if (filterInputsChanged || filteredValue == empty) {
                // Split the query into lowercase words on any non-letter, non-digit run
                String normalized = K1.p_2.I0(query).toString().toLowerCase(Locale.ROOT);
                C1.k_2.d(normalized, "toLowerCase(...)");
                // For example, a normalized value of "you tube,music" matches the pattern twice
                // and gives the pieces you, tube and music. A leading separator would produce an
                // empty first piece.
                Pattern pattern = Pattern.compile("[^\\p{L}\\p{N}]+");
                C1.k_2.d(pattern, "compile(...)");
                K1.p_2.x0(0);
                Matcher matcher = pattern.matcher(normalized);
                Iterable parts;
                if (!matcher.find()) {
                    parts = Z1.a.i0(normalized.toString());
                } else {
                    ArrayList pieces = new ArrayList<>(10);
                    int start = 0;
                    do {
                        pieces.add(normalized.subSequence(start, matcher.start()).toString());
                        start = matcher.end();
                    } while (matcher.find());
                    pieces.add(normalized.subSequence(start, normalized.length()).toString());
                    parts = pieces;
                }
                // Only pieces for which K1.p_2.p0 returns false become terms. When no terms are
                // left, the text check below is skipped and the category alone decides.
                ArrayList terms = new ArrayList<>();
                for (Object part : parts) {
                    if (!K1.p_2.p0((String) part)) {
                        terms.add(part);
                    }
                }
                ArrayList filtered = new ArrayList<>();
                filteredValue = filtered;
                for (Object item : cards) {
                    ServicePresetCard servicePreset = (ServicePresetCard) item;
                    // Category ordinal 0 lets every card through. Ordinal 1 keeps cards whose
                    // state is not NotAdded or that have guardWithoutProxy set. Any other ordinal
                    // keeps only cards whose own category equals the selected one.
                    int ordinal = category.ordinal();
                    if (ordinal == 0 || (ordinal != 1 ? servicePreset.category == category
                            : servicePreset.state != RuleSetStatus.NotAdded || servicePreset.guardWithoutProxy)) {
                        // The card is added when control reaches the end of this labeled block or
                        // breaks out of it. Only the continue after a rejected term skips it.
                        matches: {
                            if (!terms.isEmpty()) {
                                // The searchable text joins the lowercased displayName,
                                // description, id, category label and every alias, with single
                                // spaces between them, so each term is checked against all of
                                // these at once.
                                StringBuilder sb = new StringBuilder();
                                Locale locale = Locale.ROOT;
                                String lowerCase = servicePreset.displayName.toLowerCase(locale);
                                C1.k_2.d(lowerCase, "toLowerCase(...)");
                                sb.append(lowerCase);
                                sb.append(' ');
                                String lowerCase2 = servicePreset.description.toLowerCase(locale);
                                C1.k_2.d(lowerCase2, "toLowerCase(...)");
                                sb.append(lowerCase2);
                                sb.append(' ');
                                String lowerCase3 = servicePreset.id.toLowerCase(locale);
                                C1.k_2.d(lowerCase3, "toLowerCase(...)");
                                sb.append(lowerCase3);
                                sb.append(' ');
                                String lowerCase4 = servicePreset.category.label.toLowerCase(locale);
                                C1.k_2.d(lowerCase4, "toLowerCase(...)");
                                sb.append(lowerCase4);
                                for (String alias : (List<String>) servicePreset.searchAliases) {
                                    sb.append(' ');
                                    String lowerCase5 = alias.toLowerCase(Locale.ROOT);
                                    C1.k_2.d(lowerCase5, "toLowerCase(...)");
                                    sb.append(lowerCase5);
                                }
                                String string = sb.toString();
                                C1.k_2.d(string, "toString(...)");
                                if (!terms.isEmpty()) {
                                    // Every search term has to occur in the card's text
                                    Iterator it = terms.iterator();
                                    // The loop keeps going while K1.p_2.e0 accepts the current
                                    // term. Running out of terms breaks to the add, while the
                                    // first rejected term ends the loop and reaches continue.
                                    do {
                                        if (!it.hasNext()) {
                                            break matches;
                                        }
                                    } while (K1.p_2.e0(string, (String) it.next(), false));
                                    continue;
                                }
                            }
                        }
                        filtered.add(item);
                    }
                }
                composer.b0(filteredValue);
            }
            Iterable filteredCards = (List) filteredValue;
            composer.p(false);
            composer.R(269109152);
            boolean filteredChanged = composer.f(filteredCards);
            Object sectionsValue = composer.H();
            // Sections are rebuilt only when composer.f reports a new filtered list or no value
            // exists yet.
            if (filteredChanged || sectionsValue == empty) {
                // Group the filtered cards by section, skipping sections without cards
                EnumEntries sectionEntries = SectionGroup.entries;
                ArrayList sections = new ArrayList<>();
                sectionsValue = sections;
                sectionEntries.getClass();
                // Sections come out in the order C1.a yields SectionGroup.entries. Within a
                // section, cards keep their order from the filtered list, which in turn follows
                // libraryState.cards.
                C1.a sectionIterator = new C1.a(6, sectionEntries);
                while (sectionIterator.hasNext()) {
                    SectionGroup section = (SectionGroup) sectionIterator.next();
                    ArrayList sectionCards = new ArrayList<>();
                    for (Object next : filteredCards) {
                        if (((ServicePresetCard) next).sectionGroup == section) {
                            sectionCards.add(next);
                        }
                    }
                    o1.i_2 sectionPair;
                    if (sectionCards.isEmpty()) {
                        sectionPair = null;
                    } else {
                        sectionPair = new o1.i_2(section, sectionCards);
                    }
                    if (sectionPair != null) {
                        sections.add(sectionPair);
                    }
                }
                composer.b0(sectionsValue);
            }
            List sectionsList = (List) sectionsValue;
            composer.p(false);
            T.q_2 scrollModifier = Z0.g_2.M(modifier.e(androidx.compose.foundation.layout.c_2.c), Z0.g_2.G(composer));
            float verticalPadding = 14;
            // The 14 here is reused as the picker's first and third padding value, so changing
            // verticalPadding moves both.
            T.q_2 columnModifier = androidx.compose.foundation.layout.a.j(scrollModifier, 0.0F, verticalPadding, 1);
            r.d_2 arrangementTop = r.l_2.a;
            float sectionSpacing = 12;
            r.i_2 spacing = new r.i_2(sectionSpacing);
            T.g_2 alignStart = T.b_2.p;
            r.w_2 columnPolicy = r.u_2.a(spacing, alignStart, composer, 6);
            int columnHash = composer.P_3;
            H.n0 columnLocals = composer.m();
            T.q_2 columnMaterialized = T.a.d(composer, columnModifier);
            q0.k_2.c.getClass();
            q0.i_2 nodeConstructor = q0.j_2.b;
            // Node emission runs as follows: composer.V, then l(nodeConstructor) when composer.O
            // is true or e0 otherwise, then the measure policy, locals, composite key and modifier
            // setters. The list column below repeats this with its own policy, hash and modifier,
            // and the composite key setter runs only when composer.O is true or composer.H differs
            // from the hash.
            composer.V();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.e0();
            }
            q0.h_2 setMeasurePolicy = q0.j_2.f;
            H.d_2.P(setMeasurePolicy, composer, columnPolicy);
            q0.h_2 setLocals = q0.j_2.e;
            H.d_2.P(setLocals, composer, columnLocals);
            q0.h_2 setCompositeKey = q0.j_2.g;
            if (composer.O || !C1.k_2.a(composer.H(), columnHash)) {
                A.q_2.q(columnHash, composer, columnHash, setCompositeKey);
            }
            q0.h_2 setModifier = q0.j_2.d;
            H.d_2.P(setModifier, composer, columnMaterialized);
            T.n_2 modifierCompanion = T.n_2.a;
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            float horizontalPadding = 16;
            T.q_2 headerModifier = androidx.compose.foundation.layout.a.j(fillMaxWidth, horizontalPadding, 0.0F, 2);
            r.g_2 headerArrangement = r.l_2.f;
            float itemSpacing = 8;
            // The header row gets the target profile, whether it is the active one, and
            // onNavigateToRules through ProxyProfileLambda, with 8 units between items.
            r.I_2.a(headerModifier, headerArrangement, new r.i_2(itemSpacing), 0, 0, null,
                    P.f_2.b(-1036988240, new ProxyProfileLambda(colors, isActiveTarget, targetProfile, onNavigateToRules), composer),
                    composer, 1573302, 56);
            composer.R(1010076266);
            // The picker surface appears only with two or more profiles. The R call before the
            // check and the p(false) after it bracket the branch whether or not it is taken.
            if (ruleProfiles.size() > 1) {
                T.q_2 pickerModifier = androidx.compose.foundation.layout.a.j(modifierCompanion, horizontalPadding, 0.0F, 2);
                float pickerPadding = 10;
                AppComponents.surface(pickerModifier, 0L, 0L, 0.0F, 0.0F,
                        new r.c0_2(verticalPadding, pickerPadding, verticalPadding, pickerPadding), null,
                        P.f_2.b(-559295578, new RuleSectionContent(colors, pickerVisible, targetProfile, ruleProfiles,
                                onSelectTargetRuleSet, activeRuleProfile), composer),
                        composer, 12779526, 94);
            }
            composer.p(false);
            T.q_2 searchModifier = androidx.compose.foundation.layout.a.j(modifierCompanion, horizontalPadding, 0.0F, 2);
            composer.R(1010196415);
            BentoColors searchColors;
            P.a clearButton;
            // A clear slot exists only for a non-empty query, and it wraps onSearchChange in
            // SearchLeadingSlot mode 1. searchColors is colors in both branches.
            if (query.length() > 0) {
                clearButton = P.f_2.b(-1435927911, new SearchLeadingSlot(onSearchChange, searchColors = colors, 1), composer);
            } else {
                searchColors = colors;
                clearButton = null;
            }
            composer.p(false);
            P.a searchIcon = P.f_2.b(397760390, new SearchTrailingSlot(searchColors, 10), composer);
            // dirtyAll >> 9 & 0x70 moves onSearchChange's group (bits 13 to 15) into bits 4 to 6,
            // the slot of TextField's second argument. So 16384 becomes 32 and 8192 becomes 16,
            // and the field sees the same change state for the callback.
            AppComponents.TextField(libraryState.searchQuery, onSearchChange, searchModifier, null,
                    "\u041f\u043e\u0438\u0441\u043a \u043f\u043e \u043d\u0430\u0437\u0432\u0430\u043d\u0438\u044e \u0441\u0435\u0440\u0432\u0438\u0441\u0430 \u0438\u043b\u0438 \u043a\u0430\u0442\u0435\u0433\u043e\u0440\u0438\u0438\u2026",
                    false, false, false, 0, 0, false, null, null, null, searchIcon, clearButton, composer,
                    dirtyAll >> 9 & 0x70 | 0x6180, 24576, 16360);
            r.i_2 chipSpacing = new r.i_2(itemSpacing);
            float chipVerticalPadding = 2;
            r.c0_2 chipPadding = new r.c0_2(horizontalPadding, chipVerticalPadding, horizontalPadding, chipVerticalPadding);
            composer.R(1010221005);
            // The chip content is rebuilt when composer.h reports a new libraryState or when
            // onCategoryChange's group (0x70000) equals 131072, its upper flag. Otherwise the
            // stored BackupRestoreCallback is reused.
            boolean chipsChanged = composer.h(libraryState) | (dirtyAll & 0x70000) == 131072;
            Object chipsValue = composer.H();
            if (chipsChanged || chipsValue == empty) {
                chipsValue = new BackupRestoreCallback(libraryState, 7, onCategoryChange);
                composer.b0(chipsValue);
            }
            kotlin.jvm.functions.Function1 chipsContent = (kotlin.jvm.functions.Function1) chipsValue;
            composer.p(false);
            // The chip row takes full width, padding r.c0_2(16, 2, 16, 2) and spacing 8, and
            // chipsContent is its content argument.
            Z.g_2.j(fillMaxWidth, null, chipPadding, false, chipSpacing, null, null, false, chipsContent, composer, 24966, 234);
            T.q_2 listModifier = androidx.compose.foundation.layout.a.j(fillMaxWidth, horizontalPadding, 0.0F, 2);
            r.w_2 listPolicy = r.u_2.a(new r.i_2(sectionSpacing), alignStart, composer, 6);
            int listHash = composer.P_3;
            H.n0 listLocals = composer.m();
            T.q_2 listMaterialized = T.a.d(composer, listModifier);
            composer.V();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.e0();
            }
            H.d_2.P(setMeasurePolicy, composer, listPolicy);
            H.d_2.P(setLocals, composer, listLocals);
            if (composer.O || !C1.k_2.a(composer.H(), listHash)) {
                A.q_2.q(listHash, composer, listHash, setCompositeKey);
            }
            H.d_2.P(setModifier, composer, listMaterialized);
            // With no sections left, because there are no cards or none pass the filter, a single
            // surface with DialogButtonContent mode 4 takes the list's place.
            if (sectionsList.isEmpty()) {
                composer.R(933082309);
                AppComponents.surface(null, 0L, 0L, 0.0F, 0.0F, null, null,
                        P.f_2.b(-1387263504, new DialogButtonContent(4, searchColors), composer),
                        composer, 12582912, 127);
                composer.p(false);
            } else {
                composer.R(933429261);

                for (o1.i_2 sectionEntry : (List<o1.i_2>) sectionsList) {
                    SectionGroup section2 = (SectionGroup) sectionEntry.d;
                    Iterable sectionCards = (List) sectionEntry.e;
                    String sectionTitle = section2.title;
                    z0.K_2 titleStyle = ((x2) composer.k(y2.a)).g;
                    long titleColor = searchColors.secondaryText;
                    r2.b(sectionTitle, androidx.compose.foundation.layout.a.l(modifierCompanion, 0.0F, 4, 0.0F, 0.0F, 13),
                            titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                            composer, 48, 0, 65528);

                    composer.R(-246972202);

                    for (ServicePresetCard card : (Iterable<ServicePresetCard>) sectionCards) {
                        composer.R(1255389707);
                        // 0x380000 is onTogglePreset's group and 1048576 is its upper flag. The
                        // toggle handler is therefore rebuilt when that callback changed or
                        // composer.h reports a new card, and the stored PresetToggleAction is
                        // reused otherwise.
                        boolean toggleChanged = (dirtyAll & 0x380000) == 1048576 | composer.h(card);
                        Object toggleHandler = composer.H();
                        if (toggleChanged || toggleHandler == empty) {
                            toggleHandler = new PresetToggleAction(onTogglePreset, 3, card);
                            composer.b0(toggleHandler);
                        }
                        B1.a toggleAction = (B1.a) toggleHandler;
                        composer.p(false);
                        composer.R(1255392068);
                        // The same rule applies to onTogglePresetGuard, whose group is 0x1c00000
                        // and whose upper flag is 8388608. Its handler is BackupRestoreCallback
                        // mode 8, bound to this card.
                        boolean guardChanged = (dirtyAll & 0x1c00000) == 8388608 | composer.h(card);
                        Object presetHandler = composer.H();
                        if (guardChanged || presetHandler == empty) {
                            presetHandler = new BackupRestoreCallback(onTogglePresetGuard, 8, card);
                            composer.b0(presetHandler);
                        }
                        kotlin.jvm.functions.Function1 guardAction = (kotlin.jvm.functions.Function1) presetHandler;
                        composer.p(false);

                        // changed is 0, so RuleSetRow derives all three of its flag groups itself
                        // through composer.h.
                        RuleSetRow(
                                card,
                                toggleAction,
                                guardAction,
                                composer,
                                0
                        );
                    }
                    composer.p(false);
                }
                composer.p(false);
            }

            // There is one p(true) per V call, innermost first: the first closes the list column
            // and the second closes the outer column.
            composer.p(true);
            composer.p(true);
        }
        // Registers RuleListScreen with every argument except composer, including the raw changed
        // value.
        H.s0 recomposeScope = composer.s();
        if (recomposeScope != null) {
            recomposeScope.d = new RuleListScreen(
                    libraryState,
                    ruleProfiles,
                    activeRuleProfile,
                    onSelectTargetRuleSet,
                    onSearchChange,
                    onCategoryChange,
                    onTogglePreset,
                    onTogglePresetGuard,
                    onNavigateToRules,
                    modifier,
                    changed
            );
        }
    }

    /**
     * Draws a preset's badge: a box tinted from badgeColorHex that holds either a brandIcons path
     * or a short text fallback.
     */
    public static final void RuleSetIcon(
            ServicePresetCard preset,
            H.p_2 composer,
            int changed
    ) {
        composer.T(1890323561);

        // Only preset is tracked. The body is skipped when its group holds 2, the lower flag, and
        // composer.y() returns true.
        if ((((changed & 6) == 0 ? (composer.h(preset) ? 4 : 2) | changed : changed) & 3) == 2 && composer.y()) {
            composer.M();
        } else {
            long badgeColorValue = preset.badgeColorHex;
            BentoColors defaultColors = AppComponents.defaultColors;

            // The mask keeps the low 24 bits and forces the top byte to 0xFF, so 0x1DA1F2 and
            // 0x801DA1F2 both become 0xFF1DA1F2 before a0.I_2.d.
            long tintColor = a0.I_2.d(badgeColorValue & 0xffffffL | 0xff000000L);
            Object icons = brandIcons;
            // An icon keyed by the preset id wins. badgeTextOrIconId is tried as a key only when
            // there is none, and that lookup happens before presetIcon may be cleared below.
            String brandIconPath = (String) ((Map) icons).get(preset.id);
            String presetIcon = preset.badgeTextOrIconId;

            if (brandIconPath == null) {
                brandIconPath = (String) ((Map) icons).get(presetIcon);
            }

            T.n_2 modifierCompanion = T.n_2.a;
            T.q_2 backgroundModifier = androidx.compose.foundation.a.a(
                    K1.q_2.n(
                            androidx.compose.foundation.layout.c_2.i(modifierCompanion, 46),
                            w.e_2.a(15)
                    ),
                    tintColor,
                    a0.I_2.a_2
            );

            o0.F_2 boxMeasurePolicy = r.q_2.e(T.b_2.h, false);
            int boxCompositeKey = composer.P_3;
            H.n0 boxLocals = composer.m();
            T.q_2 boxModifier = T.a.d(composer, backgroundModifier);

            q0.k_2.c.getClass();
            q0.i_2 boxTarget = q0.j_2.b;
            composer.V();
            if (composer.O) {
                composer.l(boxTarget);
            } else {
                composer.e0();
            }

            H.d_2.P(q0.j_2.f, composer, boxMeasurePolicy);
            H.d_2.P(q0.j_2.e, composer, boxLocals);

            q0.h_2 boxKeyUpdater = q0.j_2.g;
            if (composer.O || !C1.k_2.a(composer.H(), boxCompositeKey)) {
                A.q_2.q(boxCompositeKey, composer, boxCompositeKey, boxKeyUpdater);
            }
            H.d_2.P(q0.j_2.d, composer, boxModifier);

            // A path found under either key is drawn with vectorIcon. The text branch runs only
            // when both lookups miss.
            if (brandIconPath != null) {
                composer.R(98130572);
                AppComponents.vectorIcon(
                        brandIconPath,
                        a0.t_2.c,
                        androidx.compose.foundation.layout.c_2.i(modifierCompanion, 26),
                        32.0F,
                        32.0F,
                        1.75F,
                        false,
                        composer,
                        224688,
                        64
                );
                composer.p(false);
            } else {
                composer.R(98424049);

                // Short badge text is shown as is, otherwise the first letters of the name
                if (K1.p_2.p0(presetIcon) || presetIcon.length() > 3) {
                    presetIcon = null;
                }

                // For example, a badge of "TG" is shown as it is, while "Mail" has four
                // characters, so its text comes from K1.p_2.H0(2, displayName) instead.
                r2.b(
                        presetIcon == null ? K1.p_2.H0(2, preset.displayName) : presetIcon,
                        null,
                        a0.t_2.c,
                        i0.c_2.E(17),
                        null,
                        E0.l_2.i,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        1,
                        0,
                        null,
                        null,
                        composer,
                        200064,
                        3072,
                        122834
                );
                composer.p(false);
            }

            composer.p(true);
        }

        // Registers ProxyScreenContent holding changed, the mode value 3 and preset.
        H.s0 scope = composer.s();
        if (scope != null) {
            scope.d = new ProxyScreenContent(changed, 3, preset);
        }
    }
}
