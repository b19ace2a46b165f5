/*
 * Handles values emitted to MainViewModel, with kind choosing the handling in c. Kind 0 applies an
 * incoming proxy profile. Kind 1 takes a pair of a rule profile list and a fallback profile, then
 * refreshes the rules form and the app list. Any other kind shows a message string. Kinds 0 and 1
 * leave a dirty form alone when the incoming data concerns the profile being edited. The
 * continuation is unused, and every branch returns the shared unit value.
 */
package app.ui3;

import java.util.Iterator;
import java.util.List;

import ru.obnoro.proxyswitcher.contracts.ProxyProfile;
import ru.obnoro.proxyswitcher.contracts.RuleProfile;

public final class ProfileEventCollector implements Q1.e_2 {
    public final int kind;
    public final MainViewModel viewModel;

    public ProfileEventCollector(MainViewModel mainViewModel, int i) {
        this.kind = i;
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object c(Object obj, s1.d_2 continuation) {
        switch (this.kind) {
            case 0:
                {
                    ProxyProfile proxyProfile = (ProxyProfile) obj;
                    MainViewModel mainViewModel = this.viewModel;
                    // The profile is applied unless it is the selected one and the form is dirty.
                    // For example, an update to the selected profile is ignored while isDirty is
                    // true, but a profile with any other id always applies.
                    if (!C1.k_2.a(mainViewModel.selectedProfileId, proxyProfile.getId()) || !((ProxyEditorState) mainViewModel.profileForm.getValue()).isDirty) {
                        MainViewModel.applyProxyProfile(mainViewModel, proxyProfile);
                    }
                    return o1.x_2.a;
                }
            case 1:
                {
                    o1.i_2 pair = (o1.i_2) obj;
                    Iterable profiles = (List) pair.d;
                    RuleProfile fallbackProfile = (RuleProfile) pair.e;
                    MainViewModel mainViewModel = this.viewModel;
                    String ruleProfileId = ((RulesEditorState) mainViewModel.ruleForm.getValue()).ruleProfileId;
                    Iterator iterator = profiles.iterator();
                    Object candidate;
                    // Find the profile currently open in the rules form.
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (!C1.k_2.a(((RuleProfile) candidate).getId(), ruleProfileId));
                    RuleProfile ruleProfile = (RuleProfile) candidate;
                    // When no list entry matches the form's id, the form is loaded from the
                    // fallback profile, whether or not it is dirty.
                    if (ruleProfile == null) {
                        mainViewModel.loadRuleForm(fallbackProfile);
                    } else if (!((RulesEditorState) mainViewModel.ruleForm.getValue()).isDirty || !C1.k_2.a(mainViewModel.selectedRuleId, ruleProfile.getId())) {
                        mainViewModel.loadRuleForm(ruleProfile);
                    }
                    // Runs after every outcome, including the one where the form was left
                    // untouched.
                    mainViewModel.loadRuleApps();
                    return o1.x_2.a;
                }
            default:
                {
                    String message = (String) obj;
                    // The message is shown only when K1.p_2.p0 returns false, and true is passed
                    // as the second argument.
                    if (!K1.p_2.p0(message)) {
                        this.viewModel.showMessage(message, true);
                    }
                    return o1.x_2.a;
                }
        }
    }
}
