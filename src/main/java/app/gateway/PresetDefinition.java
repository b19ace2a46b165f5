/*
 * Value type describing one preset: its id, a Telegram flag, and the Windows executables, Android
 * packages and domains it covers. The constructor takes a bit mask of omitted arguments, so
 * callers can leave out the flag and any of the lists. equals, hashCode and toString all cover the
 * same five fields.
 */
package app.gateway;

import java.util.List;

import C1.Intrinsics;
import kotlin.collections.EmptyList;
import app.util.MessageFormatter;

public final class PresetDefinition {
    public final List androidPackages;
    public final List domains;
    public final String id;
    public final boolean includesTelegram;
    public final List windowsExecutables;

    /**
     * Mask bit 2 resets z to false, and bits 4, 8 and 16 replace the three lists with the shared
     * empty list. For example, i = 6 gives includesTelegram false and no Windows executables while
     * keeping the given packages and domains. Bit 1 is not tested, so id is always taken as
     * passed.
     */
    public PresetDefinition(String str, boolean z, List list, List list2, List list3, int i) {
        z = (i & 2) != 0 ? false : z;
        EmptyList emptyList = EmptyList.INSTANCE;
        list = (i & 4) != 0 ? emptyList : list;
        list2 = (i & 8) != 0 ? emptyList : list2;
        list3 = (i & 16) != 0 ? emptyList : list3;
        // The null checks run after the defaults are applied. A null list is therefore accepted
        // when its mask bit is set, but is checked otherwise.
        Intrinsics.checkNotNullParameter(list, "windowsExecutables");
        Intrinsics.checkNotNullParameter(list2, "androidPackages");
        Intrinsics.checkNotNullParameter(list3, "domains");
        this.id = str;
        this.includesTelegram = z;
        this.windowsExecutables = list;
        this.androidPackages = list2;
        this.domains = list3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PresetDefinition)) {
            return false;
        }
        PresetDefinition presetDefinition = (PresetDefinition) obj;
        return Intrinsics.areEqual(this.id, presetDefinition.id) && this.includesTelegram == presetDefinition.includesTelegram && Intrinsics.areEqual(this.windowsExecutables, presetDefinition.windowsExecutables) && Intrinsics.areEqual(this.androidPackages, presetDefinition.androidPackages) && Intrinsics.areEqual(this.domains, presetDefinition.domains);
    }

    @Override
    public final int hashCode() {
        // Chains id, flag and the three lists in field order, matching the fields equals compares,
        // so equal presets produce equal hash codes.
        return this.domains.hashCode() + MessageFormatter.hashList(this.androidPackages, MessageFormatter.hashList(this.windowsExecutables, MessageFormatter.hashBoolean(this.id.hashCode() * 31, 31, this.includesTelegram), 31), 31);
    }

    @Override
    public final String toString() {
        return "PresetDefinition(id=" + this.id + ", includesTelegram=" + this.includesTelegram + ", windowsExecutables=" + this.windowsExecutables + ", androidPackages=" + this.androidPackages + ", domains=" + this.domains + ")";
    }
}
