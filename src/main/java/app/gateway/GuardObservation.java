/*
 * Holds one value snapshot of a profile's guard settings: its id, its name, the number of guarded
 * presets and a signature string. Equality and hashing use all four fields.
 */
package app.gateway;

import C1.Intrinsics;
import app.util.MessageFormatter;
import json.parser.HashKt;

final public class GuardObservation {
    public final String guardSignature;
    public final int guardedCount;
    public final String profileId;
    public final String profileName;

    /**
     * The count is the third argument and the signature the fourth, which differs from the field
     * declaration order, so positional callers must follow this order.
     */
    public GuardObservation(String str, String str2, int i, String str3) {
        Intrinsics.e(str, "profileId");
        Intrinsics.e(str2, "profileName");
        Intrinsics.e(str3, "guardSignature");
        this.profileId = str;
        this.profileName = str2;
        this.guardedCount = i;
        this.guardSignature = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GuardObservation)) {
            return false;
        }
        GuardObservation guardObservation = (GuardObservation) obj;
        return Intrinsics.a(this.profileId, guardObservation.profileId) && Intrinsics.a(this.profileName, guardObservation.profileName) && this.guardedCount == guardObservation.guardedCount && Intrinsics.a(this.guardSignature, guardObservation.guardSignature);
    }

    @Override
    public final int hashCode() {
        // The hash starts from profileId's hash times 31, folds in profileName through
        // MessageFormatter.combine and guardedCount through HashKt.mix, then adds guardSignature's
        // hash. Equal objects therefore hash equal.
        return this.guardSignature.hashCode() + HashKt.mix(this.guardedCount, MessageFormatter.combine(this.profileId.hashCode() * 31, 31, this.profileName), 31);
    }

    @Override
    public final String toString() {
        return "GuardObservation(profileId=" + this.profileId + ", profileName=" + this.profileName + ", guardedCount="
                + this.guardedCount + ", guardSignature=" + this.guardSignature + ")";
    }
}
