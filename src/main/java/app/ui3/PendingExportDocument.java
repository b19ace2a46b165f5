/*
 * Holds the JSON text and optional success message of an export that has no file name yet.
 * Equality and hash code cover both fields.
 */
package app.ui3;

import kotlin.jvm.internal.Intrinsics;

public final class PendingExportDocument {
    public final String jsonContent;
    public final String successMessage;

    /**
     * jsonContent must be non-null; successMessage may be null.
     */
    public PendingExportDocument(String jsonContent, String successMessage) {
        Intrinsics.checkNotNullParameter(jsonContent, "jsonContent");
        this.jsonContent = jsonContent;
        this.successMessage = successMessage;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingExportDocument)) {
            return false;
        }
        PendingExportDocument pendingExportDocument = (PendingExportDocument) obj;
        // Two null messages count as equal.
        if (!Intrinsics.areEqual(this.jsonContent, pendingExportDocument.jsonContent) || !Intrinsics.areEqual(this.successMessage, pendingExportDocument.successMessage)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Example: jsonContent "a" (hash 97) with a null message gives 97 × 31 + 0 = 3007.
        return (this.successMessage == null ? 0 : this.successMessage.hashCode()) + (this.jsonContent.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PendingExportDocument(jsonContent=");
        sb.append(this.jsonContent);
        sb.append(", successMessage=");
        sb.append(this.successMessage);
        sb.append(")");
        return sb.toString();
    }
}
