/*
 * A mutable holder for one loaded profile store: the active id, the saved records, the rule
 * profiles and a migration warning. Both strings must be non-null, while the lists are not
 * checked. The tasks read it right after loadState, while holding the repository lock.
 */
package app.profiles2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ProfileStoreState {
    public String activeProfileId;

    /**
     * The tasks cast these elements to SavedProfileRecord, and the elements of ruleProfiles to
     * RuleProfile.
     */
    public final ArrayList records;
    public final ArrayList ruleProfiles;
    public String migrationWarning;

    public ProfileStoreState(String str, ArrayList arrayList, ArrayList arrayList2, String str2) {
        Intrinsics.checkNotNullParameter(str, "activeProfileId");
        Intrinsics.checkNotNullParameter(str2, "migrationWarning");
        this.activeProfileId = str;
        this.records = arrayList;
        this.ruleProfiles = arrayList2;
        this.migrationWarning = str2;
    }
}
