/*
 * Action carrying a JSON document to export, together with the file name to suggest for it and an
 * optional message. Equality, hash code and text form are all built from those three values.
 */
package app.ui3;

import kotlin.jvm.internal.Intrinsics;
import outline.Outlined;

public final class ExportDocument implements ProxyAction {
    public final String jsonContent;
    public final String successMessage;
    public final String suggestedFileName;

    /**
     * The file name and JSON must be non-null; successMessage may be null.
     */
    public ExportDocument(String suggestedFileName, String jsonContent, String successMessage) {
        Intrinsics.checkNotNullParameter(suggestedFileName, "suggestedFileName");
        Intrinsics.checkNotNullParameter(jsonContent, "jsonContent");
        this.suggestedFileName = suggestedFileName;
        this.jsonContent = jsonContent;
        this.successMessage = successMessage;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExportDocument)) {
            return false;
        }
        ExportDocument exportDocument = (ExportDocument) obj;
        // Two documents are equal only if all three fields match; two null messages count as a
        // match.
        if (!Intrinsics.areEqual(this.suggestedFileName, exportDocument.suggestedFileName) || !Intrinsics.areEqual(this.jsonContent, exportDocument.jsonContent) || !Intrinsics.areEqual(this.successMessage, exportDocument.successMessage)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A null message contributes 0. The file name and JSON are folded in through the shared
        // hashing helper, in the same order equals uses.
        return (this.successMessage == null ? 0 : this.successMessage.hashCode()) + Outlined.hashString(this.suggestedFileName.hashCode() * 31, 31, this.jsonContent);
    }

    public final String toString() {
        // The text form includes the full JSON, so its length grows with the document.
        StringBuilder sb = new StringBuilder("ExportDocument(suggestedFileName=");
        sb.append(this.suggestedFileName);
        sb.append(", jsonContent=");
        sb.append(this.jsonContent);
        sb.append(", successMessage=");
        sb.append(this.successMessage);
        sb.append(")");
        return sb.toString();
    }
}
