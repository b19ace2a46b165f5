/*
 * Compares snapshots by content. equals checks both lists, then the active profile, then the
 * active rule profile. hashCode folds the same four fields with the factor 31, so snapshots with
 * equal content hash alike.
 */
package app.profiles2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import ru.obnoro.proxyswitcher.contracts.ProxyProfile;
import ru.obnoro.proxyswitcher.contracts.RuleProfile;

/**
 * Lists of proxy and rule profiles, with the active one of each. Only activeRuleProfile is
 * null-checked here; activeProfile may be null, and equals and hashCode call methods directly
 * on the two list fields.
 */
public final class StoreSnapshot {

    public final ArrayList profiles;

    public final ProxyProfile activeProfile;

    public final ArrayList ruleProfiles;

    public final RuleProfile activeRuleProfile;

    public StoreSnapshot(ArrayList arrayList, ProxyProfile proxyProfile, ArrayList arrayList2, RuleProfile ruleProfile) {
        Intrinsics.checkNotNullParameter(ruleProfile, "activeRuleProfile");
        this.profiles = arrayList;
        this.activeProfile = proxyProfile;
        this.ruleProfiles = arrayList2;
        this.activeRuleProfile = ruleProfile;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoreSnapshot)) {
            return false;
        }
        StoreSnapshot storeSnapshot = (StoreSnapshot) obj;
        // ArrayList.equals requires equal elements in the same order, so a reordered list counts
        // as a different snapshot.
        if (!this.profiles.equals(storeSnapshot.profiles)) {
            return false;
        }
        // areEqual treats two null active profiles as equal and a null against a non-null one as
        // unequal.
        if (!Intrinsics.areEqual(this.activeProfile, storeSnapshot.activeProfile)) {
            return false;
        }
        if (!this.ruleProfiles.equals(storeSnapshot.ruleProfiles)) {
            return false;
        }
        return Intrinsics.areEqual(this.activeRuleProfile, storeSnapshot.activeRuleProfile);
    }

    public final int hashCode() {
        // The result is ((profiles × 31 + active) × 31 + rules) × 31 + activeRule, where active is
        // 0 when activeProfile is null. With the hashes 1, 0, 2 and 3 this gives ((31 + 0) × 31 +
        // 2) × 31 + 3 = 29856.
        return this.activeRuleProfile.hashCode() + ((this.ruleProfiles.hashCode() + (((this.activeProfile == null ? 0 : this.activeProfile.hashCode()) + (this.profiles.hashCode() * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "StoreSnapshot(profiles=" + this.profiles + ", activeProfile=" + this.activeProfile + ", ruleProfiles=" + this.ruleProfiles + ", activeRuleProfile=" + this.activeRuleProfile + ')';
    }
}
