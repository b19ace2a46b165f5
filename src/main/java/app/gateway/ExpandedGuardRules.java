/*
 * Holds the preset ids together with the domains and Android packages they expand to, with value
 * equality over all three lists. hasRules reports whether the expansion produced anything to act
 * on.
 */
package app.gateway;

import java.util.ArrayList;
import java.util.List;

import app.util.MessageFormatter;

public final class ExpandedGuardRules {
    public final List androidPackages;
    public final List domains;
    public final ArrayList presetIds;

    public ExpandedGuardRules(ArrayList arrayList, List list, List list2) {
        this.presetIds = arrayList;
        this.domains = list;
        this.androidPackages = list2;
    }

    /**
     * Preset ids alone do not count. An instance with ids but empty domains and packages reports
     * no rules.
     */
    public final boolean hasRules() {
        return !this.domains.isEmpty() || !this.androidPackages.isEmpty();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExpandedGuardRules)) {
            return false;
        }
        ExpandedGuardRules expandedGuardRules = (ExpandedGuardRules) obj;
        return this.presetIds.equals(expandedGuardRules.presetIds) && this.domains.equals(expandedGuardRules.domains) && this.androidPackages.equals(expandedGuardRules.androidPackages);
    }

    @Override
    public final int hashCode() {
        // Mixes the same three lists that equals compares, so equal instances produce equal hash
        // codes.
        return this.androidPackages.hashCode() + MessageFormatter.hashList(this.domains, this.presetIds.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "ExpandedGuardRules(presetIds=" + this.presetIds + ", domains=" + this.domains + ", androidPackages=" + this.androidPackages + ")";
    }
}
