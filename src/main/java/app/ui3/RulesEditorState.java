/*
 * Immutable snapshot of a rules editor form for one rule profile: package and domain lists,
 * raw-text versions of both, two text-mode flags, quick-input fields, Telegram settings,
 * carried-over lists and the save status. Updates are made by building a new instance with
 * copy$default. It replaces only the fields whose mask bit is clear, and it always keeps the
 * profile id, the preserved Windows apps, the guarded presets, the Telegram fields and the quick
 * package input. equals and hashCode take all sixteen fields into account.
 */
package app.ui3;

import kotlin.jvm.internal.Intrinsics;
import outline.Outlined;
import java.util.List;

public final class RulesEditorState {
    public final String appsRawText;
    public final boolean appsTextMode;
    /**
     * Stored as the caller passed it; equality relies on the list's own equals.
     */
    public final List androidPackages;
    public final List domains;
    public final String domainsRawText;
    public final String name;
    public final String quickDomainInput;
    public final String quickPackageInput;
    /**
     * Plain flag; copy$default replaces it only when bit 16384 of the mask is clear.
     */
    public final boolean isDirty;
    public final String saveStatusText;
    /**
     * Never changed by copy$default, so every copy stays tied to the same profile.
     */
    public final String ruleProfileId;
    /**
     * Copied unchanged by copy$default, as are telegramEnabled, telegramPath, guardedPresets and
     * quickPackageInput; only the constructor can set a new value for any of them.
     */
    public final List preservedWindowsApps;
    public final boolean telegramEnabled;
    public final String telegramPath;
    public final List guardedPresets;
    public final boolean domainsTextMode;

    /**
     * Each of the twelve String and List parameters is checked non-null; the four booleans need no
     * check.
     */
    public RulesEditorState(String ruleProfileId, String name, List androidPackages, List domains, List preservedWindowsApps, boolean telegramEnabled, String telegramPath, List guardedPresets, boolean appsTextMode, boolean domainsTextMode, String appsRawText, String domainsRawText, String quickDomainInput, String quickPackageInput, boolean isDirty, String saveStatusText) {
        Intrinsics.checkNotNullParameter(ruleProfileId, "ruleProfileId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(androidPackages, "androidPackages");
        Intrinsics.checkNotNullParameter(domains, "domains");
        Intrinsics.checkNotNullParameter(preservedWindowsApps, "preservedWindowsApps");
        Intrinsics.checkNotNullParameter(telegramPath, "telegramPath");
        Intrinsics.checkNotNullParameter(guardedPresets, "guardedPresets");
        Intrinsics.checkNotNullParameter(appsRawText, "appsRawText");
        Intrinsics.checkNotNullParameter(domainsRawText, "domainsRawText");
        Intrinsics.checkNotNullParameter(quickDomainInput, "quickDomainInput");
        Intrinsics.checkNotNullParameter(quickPackageInput, "quickPackageInput");
        Intrinsics.checkNotNullParameter(saveStatusText, "saveStatusText");
        this.ruleProfileId = ruleProfileId;
        this.name = name;
        this.androidPackages = androidPackages;
        this.domains = domains;
        this.preservedWindowsApps = preservedWindowsApps;
        this.telegramEnabled = telegramEnabled;
        this.telegramPath = telegramPath;
        this.guardedPresets = guardedPresets;
        this.appsTextMode = appsTextMode;
        this.domainsTextMode = domainsTextMode;
        this.appsRawText = appsRawText;
        this.domainsRawText = domainsRawText;
        this.quickDomainInput = quickDomainInput;
        this.quickPackageInput = quickPackageInput;
        this.isDirty = isDirty;
        this.saveStatusText = saveStatusText;
    }

    /**
     * Builds a new state from an existing one. For each replaceable field, a set bit in mask keeps
     * the existing value and a clear bit takes the argument. The bits are 2 name, 4
     * androidPackages, 8 domains, 256 appsTextMode, 512 domainsTextMode, 1024 appsRawText, 2048
     * domainsRawText, 4096 quickDomainInput, 16384 isDirty and 32768 saveStatusText; other bits
     * have no effect.
     */
    public static RulesEditorState copy$default(RulesEditorState rulesEditorState, String name, List androidPackages, List domains, boolean appsTextMode, boolean domainsTextMode, String appsRawText, String domainsRawText, String quickDomainInput, boolean isDirty, String saveStatusText, int mask) {
        String newRuleProfileId = rulesEditorState.ruleProfileId;
        String newName = (mask & 2) != 0 ? rulesEditorState.name : name;
        List newAndroidPackages = (mask & 4) != 0 ? rulesEditorState.androidPackages : androidPackages;
        List newDomains = (mask & 8) != 0 ? rulesEditorState.domains : domains;
        List newPreservedWindowsApps = rulesEditorState.preservedWindowsApps;
        boolean newTelegramEnabled = rulesEditorState.telegramEnabled;
        String newTelegramPath = rulesEditorState.telegramPath;
        List newGuardedPresets = rulesEditorState.guardedPresets;
        // Example: a mask of 40718 sets every listed bit except 16384, so only isDirty is taken
        // from the arguments and every other field is kept.
        boolean newAppsTextMode = (mask & 256) != 0 ? rulesEditorState.appsTextMode : appsTextMode;
        boolean newDomainsTextMode = (mask & 512) != 0 ? rulesEditorState.domainsTextMode : domainsTextMode;
        String newAppsRawText = (mask & 1024) != 0 ? rulesEditorState.appsRawText : appsRawText;
        String newDomainsRawText = (mask & 2048) != 0 ? rulesEditorState.domainsRawText : domainsRawText;
        String newQuickDomainInput = (mask & 4096) != 0 ? rulesEditorState.quickDomainInput : quickDomainInput;
        String newQuickPackageInput = rulesEditorState.quickPackageInput;
        boolean newIsDirty = (mask & 16384) != 0 ? rulesEditorState.isDirty : isDirty;
        String newSaveStatusText = (mask & 32768) != 0 ? rulesEditorState.saveStatusText : saveStatusText;
        // These checks run after selection, so a null argument fails only when its bit is clear
        // and the argument would be used; a null argument whose bit is set is ignored.
        Intrinsics.checkNotNullParameter(newRuleProfileId, "ruleProfileId");
        Intrinsics.checkNotNullParameter(newName, "name");
        Intrinsics.checkNotNullParameter(newAndroidPackages, "androidPackages");
        Intrinsics.checkNotNullParameter(newDomains, "domains");
        Intrinsics.checkNotNullParameter(newPreservedWindowsApps, "preservedWindowsApps");
        Intrinsics.checkNotNullParameter(newTelegramPath, "telegramPath");
        Intrinsics.checkNotNullParameter(newGuardedPresets, "guardedPresets");
        Intrinsics.checkNotNullParameter(newAppsRawText, "appsRawText");
        Intrinsics.checkNotNullParameter(newDomainsRawText, "domainsRawText");
        Intrinsics.checkNotNullParameter(newQuickDomainInput, "quickDomainInput");
        Intrinsics.checkNotNullParameter(newQuickPackageInput, "quickPackageInput");
        Intrinsics.checkNotNullParameter(newSaveStatusText, "saveStatusText");
        return new RulesEditorState(newRuleProfileId, newName, newAndroidPackages, newDomains, newPreservedWindowsApps, newTelegramEnabled, newTelegramPath, newGuardedPresets, newAppsTextMode, newDomainsTextMode, newAppsRawText, newDomainsRawText, newQuickDomainInput, newQuickPackageInput, newIsDirty, newSaveStatusText);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RulesEditorState)) {
            return false;
        }
        RulesEditorState rulesEditorState = (RulesEditorState) obj;
        // Booleans are compared directly and every other field through areEqual, in constructor
        // order; the first mismatch ends the check.
        if (!Intrinsics.areEqual(this.ruleProfileId, rulesEditorState.ruleProfileId) || !Intrinsics.areEqual(this.name, rulesEditorState.name) || !Intrinsics.areEqual(this.androidPackages, rulesEditorState.androidPackages) || !Intrinsics.areEqual(this.domains, rulesEditorState.domains) || !Intrinsics.areEqual(this.preservedWindowsApps, rulesEditorState.preservedWindowsApps) || this.telegramEnabled != rulesEditorState.telegramEnabled || !Intrinsics.areEqual(this.telegramPath, rulesEditorState.telegramPath) || !Intrinsics.areEqual(this.guardedPresets, rulesEditorState.guardedPresets) || this.appsTextMode != rulesEditorState.appsTextMode || this.domainsTextMode != rulesEditorState.domainsTextMode || !Intrinsics.areEqual(this.appsRawText, rulesEditorState.appsRawText) || !Intrinsics.areEqual(this.domainsRawText, rulesEditorState.domainsRawText) || !Intrinsics.areEqual(this.quickDomainInput, rulesEditorState.quickDomainInput) || !Intrinsics.areEqual(this.quickPackageInput, rulesEditorState.quickPackageInput) || this.isDirty != rulesEditorState.isDirty || !Intrinsics.areEqual(this.saveStatusText, rulesEditorState.saveStatusText)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from ruleProfileId's hash times 31, folds each following field in constructor
        // order through the hashing helpers, and adds saveStatusText's hash last, so all sixteen
        // fields take part.
        return this.saveStatusText.hashCode() + Outlined.hashBoolean(Outlined.hashString(Outlined.hashString(Outlined.hashString(Outlined.hashString(Outlined.hashBoolean(Outlined.hashBoolean(Outlined.hashObject(this.guardedPresets, Outlined.hashString(Outlined.hashBoolean(Outlined.hashObject(this.preservedWindowsApps, Outlined.hashObject(this.domains, Outlined.hashObject(this.androidPackages, Outlined.hashString(this.ruleProfileId.hashCode() * 31, 31, this.name), 31), 31), 31), 31, this.telegramEnabled), 31, this.telegramPath), 31), 31, this.appsTextMode), 31, this.domainsTextMode), 31, this.appsRawText), 31, this.domainsRawText), 31, this.quickDomainInput), 31, this.quickPackageInput), 31, this.isDirty);
    }

    public final String toString() {
        // Prints every field in constructor order, including both lists and both raw texts, so the
        // output grows with the form's content.
        StringBuilder sb = new StringBuilder("RulesEditorState(ruleProfileId=");
        sb.append(this.ruleProfileId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", androidPackages=");
        sb.append(this.androidPackages);
        sb.append(", domains=");
        sb.append(this.domains);
        sb.append(", preservedWindowsApps=");
        sb.append(this.preservedWindowsApps);
        sb.append(", telegramEnabled=");
        sb.append(this.telegramEnabled);
        sb.append(", telegramPath=");
        sb.append(this.telegramPath);
        sb.append(", guardedPresets=");
        sb.append(this.guardedPresets);
        sb.append(", appsTextMode=");
        sb.append(this.appsTextMode);
        sb.append(", domainsTextMode=");
        sb.append(this.domainsTextMode);
        sb.append(", appsRawText=");
        sb.append(this.appsRawText);
        sb.append(", domainsRawText=");
        sb.append(this.domainsRawText);
        sb.append(", quickDomainInput=");
        sb.append(this.quickDomainInput);
        sb.append(", quickPackageInput=");
        sb.append(this.quickPackageInput);
        sb.append(", isDirty=");
        sb.append(this.isDirty);
        sb.append(", saveStatusText=");
        sb.append(this.saveStatusText);
        sb.append(")");
        return sb.toString();
    }
}
