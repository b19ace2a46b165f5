/*
 * Immutable value holder describing one preset: identity and display text, category and section
 * group, badge data, search aliases, a Telegram flag, and lists of Windows executables, Android
 * packages and domains. equals and hashCode both use all twelve fields, so two presets are equal
 * only when every field matches. toString prints the fields in the same order as the constructor
 * parameters.
 */
package app.profiles2;

import java.util.List;

import app.model.PresetCategory;
import app.model.SectionGroup;
import app.util.MessageFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class PresetDefinition {
    public final boolean includesTelegram;
    public final List<String> searchAliases;
    public final long badgeColorHex;
    public final String description;
    public final String badgeTextOrIconId;
    public final PresetCategory category;
    public final SectionGroup sectionGroup;
    public final List<String> windowsExecutables;
    public final String displayName;
    public final String presetId;
    public final List<String> androidPackages;
    public final List<String> domains;

    public PresetDefinition(String presetId, String displayName, String description, PresetCategory category, SectionGroup sectionGroup, long badgeColorHex, String badgeTextOrIconId, List<String> searchAliases, boolean includesTelegram, List<String> windowsExecutables, List<String> androidPackages, List<String> domains) {
        // Only the three target lists are null-checked; the other reference arguments are stored
        // as given, although hashCode later dereferences presetId, category and sectionGroup
        // directly, so those must not be null for hashing.
        Intrinsics.checkNotNullParameter(windowsExecutables, "windowsExecutables");
        Intrinsics.checkNotNullParameter(androidPackages, "androidPackages");
        Intrinsics.checkNotNullParameter(domains, "domains");
        this.presetId = presetId;
        this.displayName = displayName;
        this.description = description;
        this.category = category;
        this.sectionGroup = sectionGroup;
        this.badgeColorHex = badgeColorHex;
        this.badgeTextOrIconId = badgeTextOrIconId;
        // Lists are stored by reference, so a change made through a caller's mutable list shows up
        // here and alters equals and hashCode.
        this.searchAliases = searchAliases;
        this.includesTelegram = includesTelegram;
        this.windowsExecutables = windowsExecutables;
        this.androidPackages = androidPackages;
        this.domains = domains;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance matches at once without comparing fields.
        if (this == other) {
            return true;
        }
        if (!(other instanceof PresetDefinition)) {
            return false;
        }
        PresetDefinition presetDefinition = (PresetDefinition) other;
        // Strings and lists use a null-safe equals, so lists match element by element and in
        // order, while category and sectionGroup are compared by reference.
        if (!Intrinsics.areEqual(this.presetId, presetDefinition.presetId) || !Intrinsics.areEqual(this.displayName, presetDefinition.displayName) || !Intrinsics.areEqual(this.description, presetDefinition.description) || this.category != presetDefinition.category || this.sectionGroup != presetDefinition.sectionGroup || this.badgeColorHex != presetDefinition.badgeColorHex || !Intrinsics.areEqual(this.badgeTextOrIconId, presetDefinition.badgeTextOrIconId) || !Intrinsics.areEqual(this.searchAliases, presetDefinition.searchAliases) || this.includesTelegram != presetDefinition.includesTelegram || !Intrinsics.areEqual(this.windowsExecutables, presetDefinition.windowsExecutables) || !Intrinsics.areEqual(this.androidPackages, presetDefinition.androidPackages) || !Intrinsics.areEqual(this.domains, presetDefinition.domains)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order, starting from presetId's hash times 31 and
        // passing each intermediate value into the next MessageFormatter mix call with multiplier
        // 31; category and sectionGroup hashes are added directly, and domains' hash is added last
        // with no final multiply. Any field added to equals must also be folded in here so that
        // equal presets keep equal hashes.
        return this.domains.hashCode() + MessageFormatter.mixList(this.androidPackages, MessageFormatter.mixList(this.windowsExecutables, MessageFormatter.mixBoolean(MessageFormatter.mixList(this.searchAliases, MessageFormatter.mixString(MessageFormatter.mixLong(this.badgeColorHex, (this.sectionGroup.hashCode() + ((this.category.hashCode() + MessageFormatter.mixString(MessageFormatter.mixString(this.presetId.hashCode() * 31, 31, this.displayName), 31, this.description)) * 31)) * 31, 31), 31, this.badgeTextOrIconId), 31), 31, this.includesTelegram), 31), 31);
    }

    @Override
    public final String toString() {
        String presetId = this.presetId;
        String displayName = this.displayName;
        String description = this.description;
        PresetCategory category = this.category;
        SectionGroup sectionGroup = this.sectionGroup;
        long badgeColorHex = this.badgeColorHex;
        String badgeTextOrIconId = this.badgeTextOrIconId;
        List searchAliases = this.searchAliases;
        boolean includesTelegram = this.includesTelegram;
        List windowsExecutables = this.windowsExecutables;
        List androidPackages = this.androidPackages;
        List domains = this.domains;
        // The presetId field is printed under the label id.
        StringBuilder sb = new StringBuilder("PresetDefinition(id=");
        sb.append(presetId);
        sb.append(", displayName=");
        sb.append(displayName);
        sb.append(", description=");
        sb.append(description);
        sb.append(", category=");
        sb.append(category);
        sb.append(", sectionGroup=");
        sb.append(sectionGroup);
        sb.append(", badgeColorHex=");
        sb.append(badgeColorHex);
        sb.append(", badgeTextOrIconId=");
        sb.append(badgeTextOrIconId);
        sb.append(", searchAliases=");
        sb.append(searchAliases);
        sb.append(", includesTelegram=");
        sb.append(includesTelegram);
        sb.append(", windowsExecutables=");
        sb.append(windowsExecutables);
        sb.append(", androidPackages=");
        sb.append(androidPackages);
        sb.append(", domains=");
        sb.append(domains);
        sb.append(")");
        return sb.toString();
    }
}
