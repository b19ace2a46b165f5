/*
 * Turns one-argument UI callbacks into actions on the view model or on a repository, with the
 * field caseIndex choosing which action f runs. Most cases edit one of two form states,
 * profileForm for the proxy editor or ruleForm for the rule set editor. Each does this by reading
 * the current value, building a changed copy and offering it back through g, and it starts over
 * from a fresh read while g returns false. Cases that change the active profile or the routing
 * mode first check canConnect and otherwise show an error message. Cases 4 and 18 return a lookup
 * result, and every other case returns Unit.INSTANCE.
 */
package app.coroutines;

import N1.A_2;
import N1.b0_2;
import androidx.lifecycle.ViewModelKt;
import app.model.InstalledAppsProvider;
import app.model.ParsedProxyInput;
import app.model.ProfileRepository;
import app.model.ProxyException;
import app.model.ProxyProtocolValidator;
import app.profiles2.AppInfoRepository;
import ru.obnoro.proxyswitcher.core.ProfileRepositoryImpl;
import app.ui3.RulesEditorState;
import app.ui3.LibraryUiState;
import app.ui3.LoadAppListTask;
import app.ui3.MainViewModel;
import app.ui3.ProxyEditorState;
import app.ui3.RuleSetUpdateContinuation;
import app.ui3.SettingsActionsTask;
import app.ui3.PackageFilters;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import kotlin.Unit;
import ru.obnoro.proxyswitcher.contracts.ProxyProtocol;
import ru.obnoro.proxyswitcher.contracts.RuleProfile;
import ru.obnoro.proxyswitcher.telemetry.DiagnosticLogImpl;

// One-argument function references into the view model and repositories, selected by caseIndex.
public final class EditorActionLambda extends C1.i_2 implements B1.c_2 {
    /**
     * Picks the branch that f runs, fixed for the life of the object. Cases 0 to 28 each have
     * their own branch, and index 29 or any other value falls through to the default branch.
     */
    public final int caseIndex;

    /**
     * Passes arity and flags to the superclass in a different order than it takes them, so callers
     * must supply them in this constructor's order.
     */
    public EditorActionLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseIndex) {
        super(arity, flags, owner, receiver, name, signature);
        this.caseIndex = caseIndex;
    }

    /**
     * Describes the target as a one-argument MainViewModel method, taking its name and JVM
     * signature from the two selector tables. Indexes without a table entry, such as 0 to 5 and
     * 18, get the selectActiveProxyProfile metadata, but f still runs the branch for the given
     * caseIndex.
     */
    public EditorActionLambda(int caseIndex, Object receiver) {
        super(1, 0, MainViewModel.class, receiver,
            selectorName(caseIndex), selectorSignature(caseIndex));
        this.caseIndex = caseIndex;
    }

    /**
     * Fixes caseIndex to 18, the branch that returns a label string for a package name.
     */
    public EditorActionLambda(InstalledAppsProvider provider) {
        super(1, 0, InstalledAppsProvider.class, provider, "resolveAppLabel", "resolveAppLabel(Ljava/lang/String;)Ljava/lang/String;");
        this.caseIndex = 18;
    }

    /**
     * Fixes caseIndex to 4, the branch in f that returns findCountry's result instead of Unit.
     */
    public EditorActionLambda(ProfileRepository repository) {
        super(1, 0, ProfileRepository.class, repository, "findCountry",
            "findCountry(Ljava/lang/String;)Lru/obnoro/proxyswitcher/contracts/CountryInfo;");
        this.caseIndex = 4;
    }

    /**
     * Maps an index to the method name given to the superclass. It must stay in step with
     * selectorSignature, which uses the same case numbers.
     */
    private static String selectorName(int caseIndex) {
        switch (caseIndex) {
            case 6: return "applyPastedProxyString";
            case 7: return "updateEditorName";
            case 8: return "updateEditorHost";
            case 9: return "updateEditorPort";
            case 10: return "updateEditorProtocol";
            case 11: return "updateEditorUseTls";
            case 12: return "updateEditorCountryCode";
            case 13: return "updateEditorUsername";
            case 14: return "updateEditorPassword";
            case 15: return "updateEditorSavePassword";
            case 16: return "updateEditorRouteViaVpn";
            case 17: return "selectActiveProxyProfile";
            case 19: return "selectRuleProfileForEditing";
            case 20: return "updateRuleSetName";
            case 21: return "setProxyAllPhone";
            case 22: return "toggleRulesAppsTextMode";
            case 23: return "updateRulesAppsRawText";
            case 24: return "setSelectedAndroidPackages";
            case 25: return "removeAndroidPackageChip";
            case 26: return "refreshInstalledAppsList";
            case 27: return "toggleRulesDomainsTextMode";
            case 28: return "updateRulesDomainsRawText";
            case 29: return "updateQuickDomainInput";
            default: return "selectActiveProxyProfile";
        }
    }

    /**
     * Returns the JVM descriptor for the same index as selectorName, for example (Z)V for a
     * boolean setter. An entry changed in one table but not in the other leaves the name and the
     * descriptor mismatched.
     */
    private static String selectorSignature(int caseIndex) {
        switch (caseIndex) {
            case 6: return "applyPastedProxyString(Ljava/lang/String;)V";
            case 7: return "updateEditorName(Ljava/lang/String;)V";
            case 8: return "updateEditorHost(Ljava/lang/String;)V";
            case 9: return "updateEditorPort(Ljava/lang/String;)V";
            case 10: return "updateEditorProtocol(Lru/obnoro/proxyswitcher/contracts/ProxyProtocol;)V";
            case 11: return "updateEditorUseTls(Z)V";
            case 12: return "updateEditorCountryCode(Ljava/lang/String;)V";
            case 13: return "updateEditorUsername(Ljava/lang/String;)V";
            case 14: return "updateEditorPassword(Ljava/lang/String;)V";
            case 15: return "updateEditorSavePassword(Z)V";
            case 16: return "updateEditorRouteViaVpn(Z)V";
            case 17: return "selectActiveProxyProfile(Ljava/lang/String;)V";
            case 19: return "selectRuleProfileForEditing(Ljava/lang/String;)V";
            case 20: return "updateRuleSetName(Ljava/lang/String;)V";
            case 21: return "setProxyAllPhone(Z)V";
            case 22: return "toggleRulesAppsTextMode(Z)V";
            case 23: return "updateRulesAppsRawText(Ljava/lang/String;)V";
            case 24: return "setSelectedAndroidPackages(Ljava/util/Set;)V";
            case 25: return "removeAndroidPackageChip(Ljava/lang/String;)V";
            case 26: return "refreshInstalledAppsList(Z)V";
            case 27: return "toggleRulesDomainsTextMode(Z)V";
            case 28: return "updateRulesDomainsRawText(Ljava/lang/String;)V";
            case 29: return "updateQuickDomainInput(Ljava/lang/String;)V";
            default: return "selectActiveProxyProfile(Ljava/lang/String;)V";
        }
    }

    /**
     * Casts the argument p to the type that the chosen case expects, so a wrongly typed argument
     * fails with ClassCastException. Casts to the boolean primitive also fail with
     * NullPointerException on null.
     */
    @Override
    public final Object f(Object p) {
        switch (caseIndex) {
            // Passes the Throwable on to the l method of e and returns Unit.
            case 0: { Throwable error = (Throwable) p;
                ((b0_2) this.e).l(error);
                return Unit.INSTANCE;
            }
            // Cases 1, 2 and 3 run the same code: each hands the PackageFilters value to
            // selectSection.
            case 1: { PackageFilters event = (PackageFilters) p;
                ((MainViewModel) this.e).selectSection(event);
                return Unit.INSTANCE;
            }
            case 2: { PackageFilters event = (PackageFilters) p;
                ((MainViewModel) this.e).selectSection(event);
                return Unit.INSTANCE;
            }
            case 3: { PackageFilters event = (PackageFilters) p;
                ((MainViewModel) this.e).selectSection(event);
                return Unit.INSTANCE;
            }
            // Unlike most cases, this one returns the lookup's value to the caller.
            case 4: { String s = (String) p;
                return ((ProfileRepository) this.e).findCountry(s);
            }
            // Same behaviour as case 17. If canConnect is false, nothing is dispatched and only
            // the error message is shown.
            case 5: { String s = (String) p; MainViewModel vm5 = (MainViewModel) this.e;
                if (!vm5.canConnect()) {
                    vm5.showMessage("Отключите активное соединение перед сменой профиля.", true);
                } else {
                    MainViewModel.dispatchAction(vm5, new RuleSetUpdateContinuation(vm5, s, null, 2));
                }
                return Unit.INSTANCE;
            }
            // Blocks the edit with an error message while a connection is active. Otherwise it
            // parses the pasted text once and merges the parsed host, port, protocol, TLS flag and
            // credentials into the proxy form.
            case 6: { String s = (String) p; MainViewModel vm3 = (MainViewModel) this.e;
                if (!vm3.canConnect()) { vm3.showMessage("Отключите активное соединение перед изменением профиля.", true); return Unit.INSTANCE; }
                try {
                    // A null paste is parsed as an empty string, so a missing clipboard value
                    // reaches the parser's own error path rather than failing here.
                    ParsedProxyInput parsed = ((ProfileRepositoryImpl) vm3.profileRepository).parseProxyInput(s != null ? s : "");
                    int port = parsed.port;
                    // Parsing sits outside this loop, so a retry after a lost write only rebuilds
                    // the form copy from a fresh read.
                    for (;;) {
                        ProxyEditorState cur = (ProxyEditorState) vm3.profileForm.getValue();
                        Set placeholderNames = p1.k_2.d0(new String[]{"", "Основной прокси", "Новый профиль", "Новый прокси"});
                        boolean hostBlank = K1.p_2.p0(cur.host);
                        String host = parsed.host;
                        String baseName = cur.name;
                        // A placeholder name on a profile without a host is replaced by one built from the pasted host
                        if (hostBlank && placeholderNames.contains(K1.p_2.I0(baseName).toString())) {
                            baseName = K1.p_2.H0(80, "Прокси " + host);
                        }
                        String username = parsed.username;
                        ProxyProtocol protocol = parsed.protocol;
                        String password = parsed.password;
                        // Turns savePassword on when a username was parsed, the password is
                        // non-empty and the protocol isn't Socks4. Otherwise the form keeps its
                        // current savePassword value.
                        boolean nextHasSavedPassword = !K1.p_2.p0(username) && password.length() > 0 && protocol != ProxyProtocol.Socks4;
                        // For Socks4 the password field is written as empty whatever the paste
                        // contained. The success message is shown only after g accepts the new
                        // state, so it appears once.
                        if (vm3.profileForm.g(cur, ProxyEditorState.copy$default(cur, null, baseName, host, String.valueOf(port), protocol, parsed.useTls, null, username, protocol == ProxyProtocol.Socks4 ? "" : password, nextHasSavedPassword ? true : cur.savePassword, false, false, null, false, false, true, "Данные прокси вставлены из буфера обмена. Нажмите «Сохранить профиль».", false, null, null, 425025))) {
                            vm3.showMessage("Строка прокси распознана (" + protocol.getDisplayLabel() + " · " + host + ":" + port + ").", false);
                            break;
                        }
                    }
                } catch (ProxyException ex) {
                    // Parser rejections show the exception's own message as an error.
                    vm3.showMessage(ex.getMessage(), true);
                } catch (Throwable th) {
                    ((DiagnosticLogImpl) vm3.diagnosticsRepository).logError("Ошибка разбора строки прокси", th);
                    // Any other failure is logged with its stack trace, and the user sees only a
                    // generic parse-failure message.
                    vm3.showMessage("Не удалось разобрать строку прокси из буфера обмена.", true);
                }
                return Unit.INSTANCE;
            }
            // Cases 7 to 16 follow the same retry pattern. They read profileForm, copy it with the
            // one changed field plus an unsaved-changes notice, and return once g accepts the
            // copy.
            case 7: { String s = (String) p; MainViewModel vm7 = (MainViewModel) this.e;
                for (;;) {
                    ProxyEditorState cur = (ProxyEditorState) vm7.profileForm.getValue();
                    if (vm7.profileForm.g(cur, ProxyEditorState.copy$default(cur, null, K1.p_2.H0(80, s), null, null, null, false, null, null, null, false, false, false, null, false, false, true, "Есть несохранённые изменения. Нажмите «Сохранить профиль», чтобы применить их.", false, null, null, 950269))) return Unit.INSTANCE;
                }
            }
            // The host text is passed through K1.p_2.I0 before K1.p_2.H0 with 253, the same I0
            // step that the existing comment in case 24 describes as trimming.
            case 8: { String s = (String) p; MainViewModel vm8 = (MainViewModel) this.e;
                for (;;) {
                    ProxyEditorState cur = (ProxyEditorState) vm8.profileForm.getValue();
                    if (vm8.profileForm.g(cur, ProxyEditorState.copy$default(cur, null, null, K1.p_2.H0(253, K1.p_2.I0(s).toString()), null, null, false, null, null, null, false, false, false, null, false, false, true, "Есть несохранённые изменения. Нажмите «Сохранить профиль», чтобы применить их.", false, null, null, 425979))) return Unit.INSTANCE;
                }
            }
            case 9: { String s = (String) p; MainViewModel vm9 = (MainViewModel) this.e;
                StringBuilder sb = new StringBuilder();
                // Keeps only digit characters, so "80a8 0" becomes "8080" and text with no digits
                // becomes an empty string.
                for (int i = 0; i < s.length(); i++) { char ch = s.charAt(i); if (Character.isDigit(ch)) sb.append(ch); }
                String digits = sb.toString();
                String portDigits = K1.p_2.H0(5, digits);
                for (;;) {
                    ProxyEditorState cur = (ProxyEditorState) vm9.profileForm.getValue();
                    if (vm9.profileForm.g(cur, ProxyEditorState.copy$default(cur, null, null, null, portDigits, null, false, null, null, null, false, false, false, null, false, false, true, "Есть несохранённые изменения. Нажмите «Сохранить профиль», чтобы применить их.", false, null, null, 425975))) return Unit.INSTANCE;
                }
            }
            case 10: { ProxyProtocol pr = (ProxyProtocol) p; MainViewModel vm10 = (MainViewModel) this.e;
                for (;;) {
                    ProxyEditorState cur = (ProxyEditorState) vm10.profileForm.getValue();
                    // The port text counts as a default when it equals the old protocol's default
                    // port written as text.
                    String previousDefaultPort = String.valueOf(cur.protocol.getDefaultPort());
                    String portText = cur.portText;
                    // Only preserve the user's custom port; revert previous protocol's default
                    String nextPortText = !Objects.equals(portText, previousDefaultPort) && !K1.p_2.p0(portText) ? portText : String.valueOf(pr.getDefaultPort());
                    // The TLS flag is recomputed for the new protocol from the current choice, so
                    // a protocol switch can change useTls without the user touching it.
                    boolean nextUseTls = ProxyProtocolValidator.resolveTls(pr, cur.useTls);
                    // Switching to Socks4 clears the password and turns savePassword off, and
                    // other protocols keep both as they are.
                    String nextPassword = pr == ProxyProtocol.Socks4 ? "" : cur.password;
                    boolean nextSave = pr == ProxyProtocol.Socks4 ? false : cur.savePassword;
                    if (vm10.profileForm.g(cur, ProxyEditorState.copy$default(cur, null, null, null, nextPortText, pr, nextUseTls, null, null, nextPassword, nextSave, false, false, null, false, false, true, "Есть несохранённые изменения. Нажмите «Сохранить профиль», чтобы применить их.", false, null, null, 425159))) return Unit.INSTANCE;
                }
            }
            // The requested TLS value is passed through resolveTls with the current protocol, so
            // the stored flag can differ from the toggle the user set.
            case 11: { boolean b = (Boolean) p; MainViewModel vm11 = (MainViewModel) this.e;
                for (;;) {
                    ProxyEditorState cur = (ProxyEditorState) vm11.profileForm.getValue();
                    boolean nextUseTls = ProxyProtocolValidator.resolveTls(cur.protocol, b);
                    if (vm11.profileForm.g(cur, ProxyEditorState.copy$default(cur, null, null, null, null, null, nextUseTls, null, null, null, false, false, false, null, false, false, true, "Есть несохранённые изменения. Нажмите «Сохранить профиль», чтобы применить их.", false, null, null, 425951))) return Unit.INSTANCE;
                }
            }
            case 12: { String s = (String) p; MainViewModel vm12 = (MainViewModel) this.e;
                for (;;) {
                    ProxyEditorState cur = (ProxyEditorState) vm12.profileForm.getValue();
                    // Uppercasing uses Locale.ROOT so the result doesn't depend on the device
                    // language. For example, " ru " becomes "RU".
                    String nextCode = K1.p_2.I0(s).toString().toUpperCase(Locale.ROOT);
                    if (vm12.profileForm.g(cur, ProxyEditorState.copy$default(cur, null, null, null, null, null, false, nextCode, null, null, false, false, false, null, false, false, true, "Есть несохранённые изменения. Нажмите «Сохранить профиль», чтобы применить их.", false, null, null, 950207))) return Unit.INSTANCE;
                }
            }
            // The username is passed through K1.p_2.H0 with 256 before it is stored.
            case 13: { String s = (String) p; MainViewModel vm13 = (MainViewModel) this.e;
                for (;;) {
                    ProxyEditorState cur = (ProxyEditorState) vm13.profileForm.getValue();
                    if (vm13.profileForm.g(cur, ProxyEditorState.copy$default(cur, null, null, null, null, null, false, null, K1.p_2.H0(256, s), null, false, false, false, null, false, false, true, "Есть несохранённые изменения. Нажмите «Сохранить профиль», чтобы применить их.", false, null, null, 425855))) return Unit.INSTANCE;
                }
            }
            case 14: { String s = (String) p; MainViewModel vm14 = (MainViewModel) this.e;
                for (;;) {
                    ProxyEditorState cur = (ProxyEditorState) vm14.profileForm.getValue();
                    ProxyEditorState next = cur;
                    // For Socks4, next stays equal to cur, so the password is ignored and the
                    // state offered back is unchanged.
                    if (cur.protocol != ProxyProtocol.Socks4) {
                        // Typing a non-empty password turns savePassword on, but only when no
                        // probe is running and no password is already saved on disk. In every
                        // other case the current flag is kept.
                        boolean nextSave = s.length() > 0 && !cur.isProbing && !cur.hasSavedPasswordOnDisk ? true : cur.savePassword;
                        next = ProxyEditorState.copy$default(cur, null, null, null, null, null, false, null, null, K1.p_2.H0(1024, s), nextSave, false, false, null, false, false, true, "Есть несохранённые изменения. Нажмите «Сохранить профиль», чтобы применить их.", false, null, null, 425215);
                    }
                    if (vm14.profileForm.g(cur, next)) break;
                }
                return Unit.INSTANCE;
            }
            case 15: { boolean b = (Boolean) p; MainViewModel vm15 = (MainViewModel) this.e;
                for (;;) {
                    ProxyEditorState cur = (ProxyEditorState) vm15.profileForm.getValue();
                    ProxyEditorState next = cur;
                    // As with the password, the save flag can't be changed while the protocol is
                    // Socks4.
                    if (cur.protocol != ProxyProtocol.Socks4) {
                        next = ProxyEditorState.copy$default(cur, null, null, null, null, null, false, null, null, null, b, false, false, null, false, false, true, "Есть несохранённые изменения. Нажмите «Сохранить профиль», чтобы применить их.", false, null, null, 949759);
                    }
                    if (vm15.profileForm.g(cur, next)) break;
                }
                return Unit.INSTANCE;
            }
            // Stores the route-via-VPN flag directly, with no gating on connection state or
            // protocol.
            case 16: { boolean b = (Boolean) p; MainViewModel vm16 = (MainViewModel) this.e;
                for (;;) {
                    ProxyEditorState cur = (ProxyEditorState) vm16.profileForm.getValue();
                    if (vm16.profileForm.g(cur, ProxyEditorState.copy$default(cur, null, null, null, null, null, false, null, null, null, false, false, b, null, false, false, true, "Есть несохранённые изменения. Нажмите «Сохранить профиль», чтобы применить их.", false, null, null, 948223))) return Unit.INSTANCE;
                }
            }
            // Profile switches are refused while canConnect is false. Otherwise the switch runs as
            // a RuleSetUpdateContinuation through dispatchAction.
            case 17: { String s = (String) p; MainViewModel vm17 = (MainViewModel) this.e;
                if (!vm17.canConnect()) {
                    vm17.showMessage("Отключите активное соединение перед сменой профиля.", true);
                } else {
                    MainViewModel.dispatchAction(vm17, new RuleSetUpdateContinuation(vm17, s, null, 2));
                }
                return Unit.INSTANCE;
            }
            // Returns the label for a package name from e cast to AppInfoRepository.
            case 18: { String s = (String) p;
                return ((AppInfoRepository) this.e).labelFor(s);
            }
            case 19: { String s = (String) p; MainViewModel vm19 = (MainViewModel) this.e;
                RuleProfile target = null;
                // Searches the loaded rule profiles for the first one whose id equals the
                // argument. An unknown or null id finds nothing, and the case then changes no
                // state.
                for (Object o : (Iterable) vm19.ruleProfilesState.getValue()) {
                    if (Objects.equals(((RuleProfile) o).getId(), s)) { target = (RuleProfile) o; break; }
                }
                if (target != null) {
                    vm19.loadRuleForm(target);
                    // The draft records the selected id after loadRuleForm has run and before
                    // loadRuleApps is called.
                    for (;;) { LibraryUiState rd = (LibraryUiState) vm19.ruleDraft.getValue(); if (vm19.ruleDraft.g(rd, LibraryUiState.copy(rd, s, null, null, null, 14))) break; }
                    vm19.loadRuleApps();
                }
                return Unit.INSTANCE;
            }
            // The rule set name goes through K1.p_2.H0 with 80, the same treatment as the profile
            // name in case 7, and sets an unsaved-changes notice.
            case 20: { String s = (String) p; MainViewModel vm20 = (MainViewModel) this.e;
                for (;;) {
                    RulesEditorState cur = (RulesEditorState) vm20.ruleForm.getValue();
                    if (vm20.ruleForm.g(cur, RulesEditorState.copy$default(cur, K1.p_2.H0(80, s), null, null, false, false, null, null, null, true, "Есть несохранённые изменения в наборе правил.", 16381))) return Unit.INSTANCE;
                }
            }
            // Changing proxy-all-phone mode is refused while canConnect is false. Otherwise it is
            // handed to SettingsActionsTask through dispatchAction.
            case 21: { boolean b = (Boolean) p; MainViewModel vm21 = (MainViewModel) this.e;
                if (!vm21.canConnect()) {
                    vm21.showMessage("Отключите прокси, чтобы изменить режим маршрутизации.", true);
                } else {
                    MainViewModel.dispatchAction(vm21, new SettingsActionsTask(vm21, b, null, 2));
                }
                return Unit.INSTANCE;
            }
            case 22: { boolean b = (Boolean) p; MainViewModel vm22 = (MainViewModel) this.e;
                for (;;) {
                    RulesEditorState cur = (RulesEditorState) vm22.ruleForm.getValue();
                    RulesEditorState next;
                    // Entering text mode builds the raw text from the current package list, one
                    // package per line.
                    if (b) {
                        next = RulesEditorState.copy$default(cur, null, null, null, true, false, p1.l_2.Q0(cur.androidPackages, "\n", null, null, null, 62), null, null, false, null, 64255);
                    } else {
                        // Leaving text mode parses the raw text back into a list and then rewrites
                        // the raw text from that list, so both views hold the same packages.
                        List pkgs = vm22.parsePackages(cur.appsRawText);
                        next = RulesEditorState.copy$default(cur, null, pkgs, null, false, false, p1.l_2.Q0(pkgs, "\n", null, null, null, 62), null, null, true, null, 47867);
                    }
                    if (vm22.ruleForm.g(cur, next)) return Unit.INSTANCE;
                }
            }
            case 23: { String s = (String) p; MainViewModel vm23 = (MainViewModel) this.e;
                for (;;) {
                    RulesEditorState cur = (RulesEditorState) vm23.ruleForm.getValue();
                    if (vm23.ruleForm.g(cur, RulesEditorState.copy$default(cur, null, null, null, false, false, s, null, null, true, "Есть несохранённые изменения в списке приложений.", 15359))) return Unit.INSTANCE;
                }
            }
            case 24: { Set s = (Set) p; MainViewModel vm24 = (MainViewModel) this.e;
                Iterable iterable = s;
                // Each name is trimmed, and blank names and the app's own package are dropped. For
                // example, {" a.b ", "", "ru.obnoro.proxyswitcher"} leaves ["a.b"] after
                // the filter. The count in the message is taken after these steps.
                ArrayList trimmed = new ArrayList<>(p1.n_2.D0(iterable, 10));
                // Builds the trimmed names in a new list, so the caller's set itself isn't
                // changed.
                for (String element : (Iterable<String>) iterable) {
                    trimmed.add(K1.p_2.I0(element).toString());
                }
                ArrayList filtered = new ArrayList<>();
                for (Object element : trimmed) {
                    String packageName = (String) element;
                    if (!K1.p_2.p0(packageName) && !packageName.equals("ru.obnoro.proxyswitcher")) {
                        filtered.add(element);
                    }
                }
                // The final list comes from the filtered names through p1.l_2.I0 and then
                // p1.l_2.Y0 with 128. Later steps use this list for both the stored packages and
                // the newline-joined text.
                List packages = p1.l_2.Y0(p1.l_2.I0(filtered), 128);
                for (;;) {
                    RulesEditorState cur = (RulesEditorState) vm24.ruleForm.getValue();
                    // The status message reports packages.size(), so dropped or filtered names
                    // aren't counted.
                    if (vm24.ruleForm.g(cur, RulesEditorState.copy$default(cur, null, packages, null, false, false, p1.l_2.Q0(packages, "\n", null, null, null, 62), null, null, true, A.q_2.g("Выбрано приложений: ", packages.size(), ". Нажмите «Сохранить правила»."), 15355))) return Unit.INSTANCE;
                }
            }
            case 25: { String s = (String) p; MainViewModel vm25 = (MainViewModel) this.e;
                for (;;) {
                    RulesEditorState cur = (RulesEditorState) vm25.ruleForm.getValue();
                    ArrayList next = new ArrayList<>();
                    // Removes every entry equal to the argument, including duplicates.
                    // Objects.equals lets a null argument match null entries without throwing.
                    for (Object element : cur.androidPackages) {
                        if (!Objects.equals((String) element, s)) next.add(element);
                    }
                    if (vm25.ruleForm.g(cur, RulesEditorState.copy$default(cur, null, next, null, false, false, p1.l_2.Q0(next, "\n", null, null, null, 62), null, null, true, "Приложение убрано из набора. Нажмите «Сохранить правила».", 15355))) return Unit.INSTANCE;
                }
            }
            // The argument is used twice: once in its boxed form for the appListLoading write, and
            // once unboxed for the task.
            case 26: { Boolean boxed = (Boolean) p; boolean b = boxed; MainViewModel vm26 = (MainViewModel) this.e;
                Q1.F_2 asl = vm26.appListLoading;
                // The "show system apps" flag is written from the argument, whether or not a load starts.
                asl.i(null, boxed);
                // The loader is launched only while no load runs (appListLoaded is LoadAppListTask's flag).
                if (!(Boolean) vm26.appListLoaded.getValue()) {
                    // LoadAppListTask receives the same flag that was just stored, and it is
                    // launched in the view model's scope.
                    A_2.s(ViewModelKt.getViewModelScope(vm26), null, null, new LoadAppListTask(vm26, b, null), 3);
                }
                return Unit.INSTANCE;
            }
            case 27: { boolean b = (Boolean) p; MainViewModel vm27 = (MainViewModel) this.e;
                for (;;) {
                    RulesEditorState cur = (RulesEditorState) vm27.ruleForm.getValue();
                    RulesEditorState next;
                    // Entering domain text mode builds the raw text from the current domain list,
                    // one domain per line.
                    if (b) {
                        next = RulesEditorState.copy$default(cur, null, null, null, false, true, null, p1.l_2.Q0(cur.domains, "\n", null, null, null, 62), null, false, null, 62975);
                    } else {
                        try {
                            // Leaving text mode parses the raw text and stores the parsed list
                            // together with a text rebuilt from it. An invalid entry throws
                            // ProxyException instead.
                            List parsed = vm27.parseDomains(cur.domainsRawText);
                            String domainsText = p1.l_2.Q0(parsed, "\n", null, null, null, 62);
                            next = RulesEditorState.copy$default(cur, null, null, parsed, false, false, null, domainsText, null, true, null, 46583);
                        } catch (ProxyException ex) {
                            // Invalid domains keep the form unchanged
                            next = cur;
                            // The error message is shown inside the retry loop, before g is called
                            // with the unchanged state.
                            vm27.showMessage(ex.getMessage(), true);
                        }
                    }
                    // Both branches reach this single write, including the failed parse, where
                    // next is the same object as cur.
                    if (vm27.ruleForm.g(cur, next)) return Unit.INSTANCE;
                }
            }
            // Stores the raw domain text exactly as typed, with no parsing, and marks the rule set
            // as having unsaved domain changes.
            case 28: { String s = (String) p; MainViewModel vm28 = (MainViewModel) this.e;
                for (;;) {
                    RulesEditorState cur = (RulesEditorState) vm28.ruleForm.getValue();
                    if (vm28.ruleForm.g(cur, RulesEditorState.copy$default(cur, null, null, null, false, false, null, s, null, true, "Есть несохранённые изменения в списке доменов.", 14335))) return Unit.INSTANCE;
                }
            }
            // Handles caseIndex 29 and any index not listed above. It stores the quick-domain
            // input as typed and leaves the other rule form fields as they are.
            default: { String s = (String) p; MainViewModel vm29 = (MainViewModel) this.e;
                for (;;) {
                    RulesEditorState cur = (RulesEditorState) vm29.ruleForm.getValue();
                    if (vm29.ruleForm.g(cur, RulesEditorState.copy$default(cur, null, null, null, false, false, null, null, s, false, null, 61439))) return Unit.INSTANCE;
                }
            }
        }
    }
}
