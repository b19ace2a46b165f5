/*
 * Immutable three-part version value. Ordering compares major, then minor, then patch. Equality
 * and hash use the same three numbers, and toString renders them as major.minor.patch.
 */
package app.update;

import json.parser.HashKt;
import kotlin.jvm.internal.Intrinsics;

public final class SemanticVersion implements Comparable {

    public final int major;
    public final int minor;
    public final int patch;

    public SemanticVersion(int i, int i2, int i3) {
        this.major = i;
        this.minor = i2;
        this.patch = i3;
    }

    /**
     * A later field is consulted only when all earlier fields are equal. For example, 1.10.0
     * against 1.9.5 has equal majors, 10 is greater than 9, so the result is positive and the
     * patch values are never compared. The result is negative, zero or positive.
     */
    public final int compareVersions(SemanticVersion semanticVersion) {
        Integer valueOf;
        Intrinsics.checkNotNullParameter(semanticVersion, "other");
        if (this.major != semanticVersion.major) {
            valueOf = Integer.valueOf(Intrinsics.compare(this.major, semanticVersion.major));
        } else if (this.minor != semanticVersion.minor) {
            valueOf = Integer.valueOf(Intrinsics.compare(this.minor, semanticVersion.minor));
        } else {
            valueOf = Integer.valueOf(Intrinsics.compare(this.patch, semanticVersion.patch));
        }
        return valueOf.intValue();
    }

    @Override
    public final int compareTo(Object obj) {
        // Comparable is raw here, so passing anything other than a SemanticVersion throws
        // ClassCastException.
        return compareVersions((SemanticVersion) obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SemanticVersion)) {
            return false;
        }
        SemanticVersion semanticVersion = (SemanticVersion) obj;
        if (this.major != semanticVersion.major) {
            return false;
        }
        if (this.minor != semanticVersion.minor) {
            return false;
        }
        return this.patch == semanticVersion.patch;
    }

    @Override
    public final int hashCode() {
        // Folds all three fields into the hash, so versions that are equal by equals also hash
        // alike.
        return Integer.hashCode(this.patch) + HashKt.combineHash(this.minor, Integer.hashCode(this.major) * 31, 31);
    }

    @Override
    public final String toString() {
        int i = this.major;
        int i2 = this.minor;
        // For example, (2, 0, 13) prints as 2.0.13.
        return i + "." + i2 + "." + this.patch;
    }
}
