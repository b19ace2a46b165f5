/*
 * Immutable card describing a service preset. It holds identity and description, category and
 * section grouping, badge colour and text or icon id, and search aliases. It also holds a Telegram
 * flag; the Windows executables, Android packages and domains the preset covers; a RuleSetStatus;
 * present and total rule counts; and a guardWithoutProxy flag. equals compares all sixteen fields
 * in declaration order, and hashCode folds them in that same order.
 */
package app.model;

import java.util.List;

import C1.k_2;
import json.parser.HashKt;
import app.util.MessageFormatter;

public final class ServicePresetCard {
    public final String id;

    public final String displayName;

    public final String description;

    public final PresetCategory category;

    public final SectionGroup sectionGroup;

    /**
     * Held as a long, so a literal such as 0xFF336699 stays positive here, whereas the same
     * literal as an int would be negative. equals compares it with != and hashCode folds it
     * through mixLong.
     */
    public final long badgeColorHex;

    public final String badgeTextOrIconId;

    /**
     * Raw List type with no fixed element type. The same holds for the other three lists, which
     * equals passes to k_2.a and hashCode passes to MessageFormatter.mixList.
     */
    public final List searchAliases;

    public final boolean includesTelegram;

    public final List windowsExecutables;

    public final List androidPackages;

    public final List domains;

    public final RuleSetStatus state;

    /**
     * Stored as given; nothing here requires presentRuleCount to be at most totalRuleCount or
     * either to be non-negative.
     */
    public final int presentRuleCount;

    public final int totalRuleCount;

    public final boolean guardWithoutProxy;

    /**
     * The ten object parameters other than state are passed to k_2.e with their names before
     * assignment. The four lists are assigned by reference, with no copy made in this constructor.
     */
    public ServicePresetCard(String id, String displayName, String description, PresetCategory category, SectionGroup sectionGroup, long badgeColorHex, String badgeTextOrIconId, List searchAliases, boolean includesTelegram, List windowsExecutables, List androidPackages, List domains, RuleSetStatus state, int presentRuleCount, int totalRuleCount, boolean guardWithoutProxy) {
        k_2.e(id, "id");
        k_2.e(displayName, "displayName");
        k_2.e(description, "description");
        k_2.e(category, "category");
        k_2.e(sectionGroup, "sectionGroup");
        k_2.e(badgeTextOrIconId, "badgeTextOrIconId");
        k_2.e(searchAliases, "searchAliases");
        k_2.e(windowsExecutables, "windowsExecutables");
        k_2.e(androidPackages, "androidPackages");
        k_2.e(domains, "domains");
        this.id = id;
        this.displayName = displayName;
        this.description = description;
        this.category = category;
        this.sectionGroup = sectionGroup;
        this.badgeColorHex = badgeColorHex;
        this.badgeTextOrIconId = badgeTextOrIconId;
        this.searchAliases = searchAliases;
        this.includesTelegram = includesTelegram;
        this.windowsExecutables = windowsExecutables;
        this.androidPackages = androidPackages;
        this.domains = domains;
        this.state = state;
        this.presentRuleCount = presentRuleCount;
        this.totalRuleCount = totalRuleCount;
        this.guardWithoutProxy = guardWithoutProxy;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ServicePresetCard)) {
            return false;
        }
        ServicePresetCard other = (ServicePresetCard) o;
        String otherId = other.id;
        if (!k_2.a(this.id, otherId)) {
            return false;
        }
        if (!k_2.a(this.displayName, other.displayName)) {
            return false;
        }
        if (!k_2.a(this.description, other.description)) {
            return false;
        }
        if (this.category != other.category) {
            return false;
        }
        if (this.sectionGroup != other.sectionGroup) {
            return false;
        }
        if (this.badgeColorHex != other.badgeColorHex) {
            return false;
        }
        if (!k_2.a(this.badgeTextOrIconId, other.badgeTextOrIconId)) {
            return false;
        }
        if (!k_2.a(this.searchAliases, other.searchAliases)) {
            return false;
        }
        if (this.includesTelegram != other.includesTelegram) {
            return false;
        }
        if (!k_2.a(this.windowsExecutables, other.windowsExecutables)) {
            return false;
        }
        if (!k_2.a(this.androidPackages, other.androidPackages)) {
            return false;
        }
        if (!k_2.a(this.domains, other.domains)) {
            return false;
        }
        if (this.state != other.state) {
            return false;
        }
        if (this.presentRuleCount != other.presentRuleCount) {
            return false;
        }
        if (this.totalRuleCount != other.totalRuleCount) {
            return false;
        }
        return this.guardWithoutProxy == other.guardWithoutProxy;
    }

    @Override
    public final int hashCode() {
        // Starts from id.hashCode() * 31 and folds displayName and then description through
        // mixString.
        int descHash = MessageFormatter.mixString(MessageFormatter.mixString(this.id.hashCode() * 31, 31, this.displayName), 31, this.description);
        // category and then sectionGroup have their own hashCode added inline, with each sum
        // multiplied by 31.
        int categoryHash = (this.category.hashCode() + descHash) * 31;
        int sectionHash = (this.sectionGroup.hashCode() + categoryHash) * 31;
        // Badge colour and then badge text follow, so the fold keeps the field declaration order
        // that equals uses.
        int badgeHash = MessageFormatter.mixString(MessageFormatter.mixLong(this.badgeColorHex, sectionHash, 31), 31, this.badgeTextOrIconId);
        // searchAliases goes through mixList, then includesTelegram through mixBoolean, matching
        // their place among the fields.
        int aliasHash = MessageFormatter.mixBoolean(MessageFormatter.mixList(this.searchAliases, badgeHash, 31), 31, this.includesTelegram);
        int exeHash = MessageFormatter.mixList(this.windowsExecutables, aliasHash, 31);
        int pkgHash = MessageFormatter.mixList(this.androidPackages, exeHash, 31);
        int domainHash = MessageFormatter.mixList(this.domains, pkgHash, 31);
        // state's own hashCode is added inline and the sum is multiplied by 31.
        int stateHash = (this.state.hashCode() + domainHash) * 31;
        int presentHash = HashKt.mixInt(this.presentRuleCount, stateHash, 31);
        int totalHash = HashKt.mixInt(this.totalRuleCount, presentHash, 31);
        // guardWithoutProxy ends the chain. Its Boolean hash, 1231 or 1237, is added without a
        // multiply.
        return Boolean.hashCode(this.guardWithoutProxy) + totalHash;
    }

    @Override
    public final String toString() {
        return "ServicePresetCard(id=" + this.id + ", displayName=" + this.displayName + ", description=" + this.description + ", category=" + this.category
                + ", sectionGroup=" + this.sectionGroup + ", badgeColorHex=" + this.badgeColorHex + ", badgeTextOrIconId=" + this.badgeTextOrIconId
                + ", searchAliases=" + this.searchAliases + ", includesTelegram=" + this.includesTelegram + ", windowsExecutables=" + this.windowsExecutables
                + ", androidPackages=" + this.androidPackages + ", domains=" + this.domains + ", state=" + this.state + ", presentRuleCount=" + this.presentRuleCount
                + ", totalRuleCount=" + this.totalRuleCount + ", guardWithoutProxy=" + this.guardWithoutProxy + ")";
    }
}
