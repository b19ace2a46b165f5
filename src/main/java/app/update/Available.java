/*
 * Update decision that carries a verified offer. Equality and hash depend only on that offer, so
 * two decisions built from equal offers compare equal.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;

public final class Available implements UpdateDecision {

    public final VerifiedUpdateOffer verifiedOffer;

    public Available(VerifiedUpdateOffer verifiedUpdateOffer) {
        this.verifiedOffer = verifiedUpdateOffer;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Available)) {
            return false;
        }
        return Intrinsics.areEqual(this.verifiedOffer, ((Available) obj).verifiedOffer);
    }

    @Override
    public final int hashCode() {
        // The offer must be non-null here, because hashCode dereferences it while equals accepts
        // null.
        return this.verifiedOffer.hashCode();
    }

    @Override
    public final String toString() {
        return "Available(verifiedOffer=" + this.verifiedOffer + ")";
    }
}
