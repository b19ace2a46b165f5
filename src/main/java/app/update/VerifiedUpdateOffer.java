/*
 * Immutable result of verifying an update offer. It holds the offer details, the resolved download
 * URI, and the publish and expiry instants. Equality compares the four fields one after another
 * and stops at the first difference, and hashCode folds the same four fields, so equal offers hash
 * alike.
 */
package app.update;

import java.net.URI;
import java.time.Instant;

import kotlin.jvm.internal.Intrinsics;
import ru.obnoro.proxyswitcher.contracts.UpdateOfferInfo;

public final class VerifiedUpdateOffer {

    /**
     * Kept apart from offerInfo as a parsed URI.
     */
    public final URI downloadUri;
    public final Instant expiresInstant;
    public final UpdateOfferInfo offerInfo;
    public final Instant publishedInstant;

    public VerifiedUpdateOffer(UpdateOfferInfo updateOfferInfo, URI uri, Instant instant, Instant instant2) {
        this.offerInfo = updateOfferInfo;
        this.downloadUri = uri;
        this.publishedInstant = instant;
        this.expiresInstant = instant2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerifiedUpdateOffer)) {
            return false;
        }
        VerifiedUpdateOffer verifiedUpdateOffer = (VerifiedUpdateOffer) obj;
        if (!Intrinsics.areEqual(this.offerInfo, verifiedUpdateOffer.offerInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.downloadUri, verifiedUpdateOffer.downloadUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.publishedInstant, verifiedUpdateOffer.publishedInstant)) {
            return false;
        }
        return Intrinsics.areEqual(this.expiresInstant, verifiedUpdateOffer.expiresInstant);
    }

    @Override
    public final int hashCode() {
        // Computed as ((offer * 31 + uri) * 31 + published) * 31 + expires. All four fields are
        // dereferenced, so each must be non-null.
        return this.expiresInstant.hashCode() + ((this.publishedInstant.hashCode() + ((this.downloadUri.hashCode() + (this.offerInfo.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "VerifiedUpdateOffer(offerInfo=" + this.offerInfo + ", downloadUri=" + this.downloadUri + ", publishedInstant=" + this.publishedInstant + ", expiresInstant=" + this.expiresInstant + ")";
    }
}
