/*
 * Adapts many one-argument callbacks onto a single function-reference object: f switches on
 * switchId, casts the bound receiver this.e and the argument to the types that branch expects, and
 * runs one action. Most branches act on a MainViewModel. They either rebuild an immutable state
 * object in a retry loop until the store accepts it, or hand a task to
 * MainViewModel.dispatchAction. Branches 14 and 17 look up a country code on the repository.
 * Branch 16 moves view focus, and any id not matched earlier handles a key event for a text input.
 * The name and signature passed to the superclass come from nameOf and signatureOf, so the id must
 * match the receiver supplied.
 */
package app.ui3;

import ru.obnoro.proxyswitcher.core.ProfileRepositoryImpl;
import app.model.PresetCategory;
import app.model.ProfileRepository;
import app.model.RouteFilter;
import app.proxy.ImportProfileCoroutine;
import B.P0_2;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;

import java.util.ArrayList;

public final class ViewModelActionRef extends C1.i_2 implements B1.c_2 {
   /**
    * Fixed at construction and read on every call to f. Each id expects its own receiver and
    * argument types, so a mismatched pair fails with ClassCastException on the first call, not
    * when the object is built.
    */
   public final int switchId;

   /**
    * The superclass receives these values in a different order (arity, flags, owner, receiver,
    * name, signature) from this constructor's parameter list.
    */
   public ViewModelActionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int switchId) {
      super(arity, flags, owner, receiver, name, signature);
      this.switchId = switchId;
   }

   /**
    * Builds a one-argument reference bound to a MainViewModel. Id 0 and any id outside 1..13 fall
    * to the default names, which describe removeDomainChip.
    */
   public ViewModelActionRef(int switchId, Object receiver) {
      this(1, receiver, MainViewModel.class, nameOf(switchId), signatureOf(switchId), 0, switchId);
   }

   /**
    * Binds the repository with the fixed id 14, so f performs the country lookup; the cast in f
    * then requires a ProfileRepositoryImpl.
    */
   public ViewModelActionRef(ProfileRepository repository) {
      super(1, 0, ProfileRepository.class, repository, "findCountry", "findCountry(Ljava/lang/String;)Lru/obnoro/proxyswitcher/contracts/CountryInfo;");
      this.switchId = 14;
   }

   /**
    * A branch whose action has no value returns o1.x_2.a. Branches 14 and 17 return the lookup
    * result, branch 16 a boolean, and the key branch whether the event was consumed.
    */
   @Override
   public final Object f(Object argument) {
      switch (this.switchId) {
         case 0: {
            String domain = (String)argument;
            C1.k_2.e(domain, "p0");
            MainViewModel viewModel = (MainViewModel)this.e;
            viewModel.getClass();
            Q1.F_2 state;
            Object current;
            RulesEditorState form;
            ArrayList remaining;
            // Each pass rereads the current form and refilters it, so a concurrent change is not
            // overwritten with a stale list. The loop repeats until g accepts the pair of value
            // read and replacement. Every equal entry is dropped: with domains [a.com, b.com,
            // a.com], removing a.com leaves [b.com], and the joined text becomes "b.com".
            do {
               state = viewModel.ruleForm;
               current = state.getValue();
               form = (RulesEditorState)current;
               Iterable domains = form.domains;
               remaining = new ArrayList<>();
               for (Object item : domains) {
                  if (!C1.k_2.a((String)item, domain)) {
                     remaining.add(item);
                  }
               }
            } while (!state.g(current, RulesEditorState.copy$default(form, null, null, remaining, false, false, null, p1.l_2.Q0(remaining, "\n", null, null, null, 62), null, true, "Домен удалён. Нажмите «Сохранить правила».", 14327)));
            return o1.x_2.a;
         }
         case 1: {
            boolean enabled = (Boolean)argument;
            MainViewModel viewModel = (MainViewModel)this.e;
            viewModel.getClass();
            // Branches 1, 12 and 13 build the same SettingsActionsTask and differ only in its last
            // constructor argument (3, 1 and 0).
            MainViewModel.dispatchAction(viewModel, new SettingsActionsTask(viewModel, enabled, null, 3));
            return o1.x_2.a;
         }
         case 2: {
            String ruleSet = (String)argument;
            C1.k_2.e(ruleSet, "p0");
            MainViewModel viewModel = (MainViewModel)this.e;
            viewModel.getClass();
            Q1.F_2 state;
            Object current;
            // Only the rule-set field is replaced. loadRuleApps runs after the loop has stored the
            // new value, never before.
            do {
               state = viewModel.ruleDraft;
            } while (!state.g(current = state.getValue(), LibraryUiState.copy((LibraryUiState)current, ruleSet, null, null, null, 14)));
            viewModel.loadRuleApps();
            return o1.x_2.a;
         }
         case 3: {
            String query = (String)argument;
            C1.k_2.e(query, "p0");
            MainViewModel viewModel = (MainViewModel)this.e;
            viewModel.getClass();
            Q1.F_2 state;
            Object current;
            // Same retry pattern as branch 2, replacing only the search text; no reload follows.
            do {
               state = viewModel.ruleDraft;
            } while (!state.g(current = state.getValue(), LibraryUiState.copy((LibraryUiState)current, null, query, null, null, 13)));
            return o1.x_2.a;
         }
         case 4: {
            PresetCategory category = (PresetCategory)argument;
            C1.k_2.e(category, "p0");
            MainViewModel viewModel = (MainViewModel)this.e;
            viewModel.getClass();
            Q1.F_2 state;
            Object current;
            // Same retry pattern, replacing only the category.
            do {
               state = viewModel.ruleDraft;
            } while (!state.g(current = state.getValue(), LibraryUiState.copy((LibraryUiState)current, null, null, category, null, 11)));
            return o1.x_2.a;
         }
         case 5: {
            String presetId = (String)argument;
            C1.k_2.e(presetId, "p0");
            MainViewModel viewModel = (MainViewModel)this.e;
            viewModel.getClass();
            // The preset id is handed to the dispatched continuation unchanged; no state is
            // touched here.
            MainViewModel.dispatchAction(viewModel, new RuleSetUpdateContinuation(viewModel, presetId, null, 3));
            return o1.x_2.a;
         }
         case 6: {
            ViewMode mode = (ViewMode)argument;
            C1.k_2.e(mode, "p0");
            MainViewModel viewModel = (MainViewModel)this.e;
            viewModel.getClass();
            Q1.F_2 state;
            Object current;
            do {
               // The connection filter branches 6, 8 and 9 each rebuild ConnectionsUiState in this
               // retry pattern and change a single field.
               state = viewModel.connectionsFilterState;
            } while (!state.g(current = state.getValue(), ConnectionsUiState.copy((ConnectionsUiState)current, mode, null, false, null, 14)));
            return o1.x_2.a;
         }
         case 7: {
            RouteFilter filter = (RouteFilter)argument;
            C1.k_2.e(filter, "p0");
            ((MainViewModel)this.e).setConnectionsFilter(filter);
            return o1.x_2.a;
         }
         case 8: {
            boolean activeOnly = (Boolean)argument;
            Q1.F_2 state = ((MainViewModel)this.e).connectionsFilterState;
            Object current;
            // The empty loop body is intentional: the call inside the condition retries until g
            // accepts the pair, just like the do-while loops above.
            while (!state.g(current = state.getValue(), ConnectionsUiState.copy((ConnectionsUiState)current, null, null, activeOnly, null, 11))) {
            }
            return o1.x_2.a;
         }
         case 9: {
            String query = (String)argument;
            C1.k_2.e(query, "p0");
            MainViewModel viewModel = (MainViewModel)this.e;
            viewModel.getClass();
            Q1.F_2 state;
            Object current;
            do {
               state = viewModel.connectionsFilterState;
            } while (!state.g(current = state.getValue(), ConnectionsUiState.copy((ConnectionsUiState)current, null, null, false, query, 7)));
            return o1.x_2.a;
         }
         case 10: {
            String target = (String)argument;
            C1.k_2.e(target, "p0");
            MainViewModel viewModel = (MainViewModel)this.e;
            viewModel.getClass();
            String trimmed = K1.p_2.I0(target).toString();
            int length = trimmed.length();
            // Stays empty for bracketed IPv6 addresses and plain numeric IPv4 addresses.
            String host = "";
            if (length != 0) {
               int index = 0;
               if (!K1.w_2.a0(trimmed, "[", false)) {
                  if (K1.p_2.f0(trimmed, ':')) {
                     trimmed = K1.p_2.G0(trimmed);
                  }
                  for (; index < trimmed.length(); index++) {
                     char c = trimmed.charAt(index);
                     if (!Character.isDigit(c) && c != '.') {
                        host = trimmed;
                        break;
                     }
                  }
               }
            }
            // At this point host is either empty or the trimmed text with at least one character
            // other than a digit or dot.
            if (K1.p_2.p0(host)) {
               viewModel.showMessage("Для этого соединения не указано доменное имя цели.", true);
            } else {
               MainViewModel.dispatchAction(viewModel, new ImportProfileCoroutine(viewModel, host, null, 1));
            }
            return o1.x_2.a;
         }
         case 11: {
            Boolean problemsOnly = (Boolean)argument;
            // Calling getClass makes a null argument fail with NullPointerException before
            // anything is stored.
            problemsOnly.getClass();
            Q1.F_2 state = ((MainViewModel)this.e).busyState;
            state.getClass();
            // Written with i rather than a retry loop, because the new value does not depend on
            // the previous one.
            state.i(null, problemsOnly);
            return o1.x_2.a;
         }
         case 12: {
            boolean enabled = (Boolean)argument;
            MainViewModel viewModel = (MainViewModel)this.e;
            viewModel.getClass();
            MainViewModel.dispatchAction(viewModel, new SettingsActionsTask(viewModel, enabled, null, 1));
            return o1.x_2.a;
         }
         case 13: {
            boolean enabled = (Boolean)argument;
            MainViewModel viewModel = (MainViewModel)this.e;
            viewModel.getClass();
            MainViewModel.dispatchAction(viewModel, new SettingsActionsTask(viewModel, enabled, null, 0));
            return o1.x_2.a;
         }
         case 14: {
            String code = (String)argument;
            // Branches 14 and 17 are identical. The code is passed through without a null check.
            return ((ProfileRepositoryImpl)(ProfileRepository)this.e).countryIndex.find(code);
         }
         case 15: {
            B1.a action = (B1.a)argument;
            J.d_2 queue = ((r0.t_2)this.e).s0;
            // The action is passed to b only when h returns false for it, so calling this twice
            // with the same action does not add it twice.
            if (!queue.h(action)) {
               queue.b(action);
            }
            return o1.x_2.a;
         }
         case 16: {
            int direction = ((Y.b_2)argument).a;
            r0.t_2 view = (r0.t_2)this.e;
            view.getClass();
            // Directions 7 and 8 skip the search and return false.
            boolean isDirection7 = Y.b_2.a(direction, 7);
            boolean moved = false;
            if (!isDirection7 && !Y.b_2.a(direction, 8)) {
               // An unmapped direction throws instead of returning false.
               Number androidDirection = Y.d_2.J(direction);
               if (androidDirection == null) {
                  throw new IllegalStateException("Invalid focus direction");
               }
               int focusDirection = androidDirection.intValue();
               Z.d_2 focusedBounds = view.u();
               Rect rect;
               // With known focused bounds the search starts from that rectangle. Otherwise it
               // starts from the view that currently holds focus.
               if (focusedBounds != null) {
                  rect = a0.I_2.y(focusedBounds);
               } else {
                  rect = null;
               }
               FocusFinder finder = FocusFinder.getInstance();
               View next;
               if (rect == null) {
                  next = finder.findNextFocus(view, view.findFocus(), focusDirection);
               } else {
                  next = finder.findNextFocusFromRect(view, rect, focusDirection);
               }
               if (next != null) {
                  // moved stays false when no next view is found.
                  moved = Y.d_2.E(next, focusDirection, rect);
               }
            }
            return moved;
         }
         case 17: {
            String code = (String)argument;
            return ((ProfileRepositoryImpl)(ProfileRepository)this.e).countryIndex.find(code);
         }
         default: {
            KeyEvent event = ((i0.b_2)argument).a;
            x.e0_2 input = (x.e0_2)this.e;
            input.getClass();
            int action = event.getAction();
            boolean handled = true;
            F0.a commit;
            // Only key-down events (action 0) whose character is not a control character can
            // produce typed text. Everything else goes to the command path below.
            if (action == 0 && !Character.isISOControl(event.getUnicodeChar())) {
               x.C deadKeys = input.i;
               deadKeys.getClass();
               int unicodeChar = event.getUnicodeChar();
               Integer codePoint;
               if ((0x80000000 & unicodeChar) != 0) {
                  // Dead key: remember the accent and wait for the next character.
                  deadKeys.a = unicodeChar & 0x7fffffff;
                  codePoint = null;
               } else {
                  Integer pendingAccent = deadKeys.a;
                  if (pendingAccent != null) {
                     deadKeys.a = null;
                     // getDeadChar returns 0 when the accent cannot combine with this character.
                     // In that case the plain character is used and the accent is dropped, and the
                     // pending accent is cleared either way.
                     int combined = KeyCharacterMap.getDeadChar(pendingAccent, unicodeChar);
                     codePoint = combined;
                     if (combined == 0) {
                        codePoint = null;
                     }
                     if (codePoint == null) {
                        codePoint = unicodeChar;
                     }
                  } else {
                     codePoint = unicodeChar;
                  }
               }
               if (codePoint != null) {
                  int value = codePoint;
                  // The code point is turned into a string, so characters outside the 16-bit range
                  // become two chars.
                  String text = new StringBuilder().appendCodePoint(value).toString();
                  commit = new F0.a(1, text);
               } else {
                  commit = null;
               }
            } else {
               commit = null;
            }
            P0_2 selectionState = input.f;
            boolean editable = input.d;
            boolean result = false;
            // Typed text on a non-editable field is reported as not handled. On an editable field
            // it is applied, and selectionState.a is reset afterwards.
            if (commit != null) {
               if (editable) {
                  input.a(Z1.a.i0(commit));
                  selectionState.a = null;
               } else {
                  handled = false;
               }
               result = handled;
            } else if (Z.g_2.j0(i0.c_2.F(event), 2)) {
               // A command of 0 means no mapping, and result stays false.
               int command = input.j.a(event);
               if (command != 0) {
                  // Commands that change the text only run while the field is editable.
                  int modifiesText = 1;
                  // Ids in the first group clear modifiesText; ids in the second keep it at 1. An
                  // unlisted id reaches throw null, which raises NullPointerException.
                  switch (command) {
                     case 1:
                     case 2:
                     case 3:
                     case 4:
                     case 5:
                     case 6:
                     case 7:
                     case 8:
                     case 9:
                     case 10:
                     case 11:
                     case 12:
                     case 13:
                     case 14:
                     case 15:
                     case 16:
                     case 17:
                     case 26:
                     case 27:
                     case 28:
                     case 29:
                     case 30:
                     case 31:
                     case 32:
                     case 33:
                     case 34:
                     case 35:
                     case 36:
                     case 37:
                     case 38:
                     case 39:
                     case 40:
                     case 41:
                     case 42:
                     case 43:
                        modifiesText = 0;
                        break;
                     case 18:
                     case 19:
                     case 20:
                     case 21:
                     case 22:
                     case 23:
                     case 24:
                     case 25:
                     case 44:
                     case 45:
                     case 46:
                     case 47:
                     case 48:
                        break;
                     default:
                        throw null;
                  }
                  if (modifiesText == 0 || editable) {
                     // consumed starts true and may be changed by the processor. Its final value
                     // becomes the result.
                     C1.r_2 consumed = new C1.r_2();
                     consumed.d = true;
                     H.r0_2 processor = new H.r0_2(command, input, consumed);
                     x.q0_2 layout = input.a.d();
                     F0.B_2 value = input.c;
                     F0.u_2 offsetMapping = input.g;
                     B.G0_2 selection = new B.G0_2(value, offsetMapping, layout, selectionState);
                     processor.f(selection);
                     // The updated value is pushed to input.k only when the selection or text
                     // differs from before, so commands that change nothing cause no update.
                     if (!z0.I_2.a(selection.f, value.b) || !C1.k_2.a(selection.g, value.a)) {
                        long newSelection = selection.f;
                        F0.B_2 updated = F0.B_2.a(value, selection.g, newSelection, 4);
                        input.k.f(updated);
                     }
                     x.r0_2 undo = input.h;
                     // The flag is set after every executed command, even one that left the value
                     // unchanged.
                     if (undo != null) {
                        undo.f = true;
                     }
                     result = consumed.d;
                  }
               }
            }
            return result;
         }
      }
   }

   /**
    * Serves only the metadata passed to the superclass. Ids 1..13 have their own names, and
    * everything else, including id 0, maps to removeDomainChip. This matches branch 0 of f but not
    * ids 14 to 17.
    */
   private static String nameOf(int switchId) {
      String name;
      switch (switchId) {
         case 1:
            name = "setSuppressIpv6Dns";
            break;
         case 2:
            name = "selectLibraryTargetRuleSet";
            break;
         case 3:
            name = "updateLibrarySearch";
            break;
         case 4:
            name = "updateLibraryCategory";
            break;
         case 5:
            name = "toggleLibraryPreset";
            break;
         case 6:
            name = "setConnectionsViewMode";
            break;
         case 7:
            name = "setConnectionsRouteFilter";
            break;
         case 8:
            name = "setConnectionsActiveOnly";
            break;
         case 9:
            name = "setConnectionsSearchQuery";
            break;
         case 10:
            name = "addDomainFromConnectionToProxy";
            break;
         case 11:
            name = "setDiagnosticsProblemsOnly";
            break;
         case 12:
            name = "setDarkTheme";
            break;
         case 13:
            name = "setAutoConnectOnStartup";
            break;
         default:
            name = "removeDomainChip";
      }

      return name;
   }

   /**
    * Must stay in step with nameOf: each id maps to the descriptor of the method named there, with
    * the same default.
    */
   private static String signatureOf(int switchId) {
      String signature;
      switch (switchId) {
         case 1:
            signature = "setSuppressIpv6Dns(Z)V";
            break;
         case 2:
            signature = "selectLibraryTargetRuleSet(Ljava/lang/String;)V";
            break;
         case 3:
            signature = "updateLibrarySearch(Ljava/lang/String;)V";
            break;
         case 4:
            signature = "updateLibraryCategory(Lru/obnoro/proxyswitcher/contracts/PresetCategory;)V";
            break;
         case 5:
            signature = "toggleLibraryPreset(Ljava/lang/String;)V";
            break;
         case 6:
            signature = "setConnectionsViewMode(Lru/obnoro/proxyswitcher/ui/ConnectionsViewMode;)V";
            break;
         case 7:
            signature = "setConnectionsRouteFilter(Lru/obnoro/proxyswitcher/contracts/RouteFilter;)V";
            break;
         case 8:
            signature = "setConnectionsActiveOnly(Z)V";
            break;
         case 9:
            signature = "setConnectionsSearchQuery(Ljava/lang/String;)V";
            break;
         case 10:
            signature = "addDomainFromConnectionToProxy(Ljava/lang/String;)V";
            break;
         case 11:
            signature = "setDiagnosticsProblemsOnly(Z)V";
            break;
         case 12:
            signature = "setDarkTheme(Z)V";
            break;
         case 13:
            signature = "setAutoConnectOnStartup(Z)V";
            break;
         default:
            signature = "removeDomainChip(Ljava/lang/String;)V";
      }

      return signature;
   }
}
