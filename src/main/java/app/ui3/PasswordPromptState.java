/*
 * Immutable record of which profile a password prompt is for: its id, its display name and the
 * user name. Equality covers all three values.
 */
package app.ui3;

import kotlin.jvm.internal.Intrinsics;
import outline.Outlined;

public final class PasswordPromptState {
    public final String profileId;
    public final String profileName;
    public final String username;

    /**
     * All three strings are required to be non-null, so equals and hashCode never see null.
     */
    public PasswordPromptState(String profileId, String profileName, String username) {
        Intrinsics.checkNotNullParameter(profileId, "profileId");
        Intrinsics.checkNotNullParameter(profileName, "profileName");
        Intrinsics.checkNotNullParameter(username, "username");
        this.profileId = profileId;
        this.profileName = profileName;
        this.username = username;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PasswordPromptState)) {
            return false;
        }
        PasswordPromptState passwordPromptState = (PasswordPromptState) obj;
        if (!Intrinsics.areEqual(this.profileId, passwordPromptState.profileId) || !Intrinsics.areEqual(this.profileName, passwordPromptState.profileName) || !Intrinsics.areEqual(this.username, passwordPromptState.username)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from profileId's hash times 31, folds in profileName through the helper, then
        // adds username's hash.
        return this.username.hashCode() + Outlined.hashString(this.profileId.hashCode() * 31, 31, this.profileName);
    }

    public final String toString() {
        // The text form prints the user name; the class holds no password field.
        StringBuilder sb = new StringBuilder("PasswordPromptState(profileId=");
        sb.append(this.profileId);
        sb.append(", profileName=");
        sb.append(this.profileName);
        sb.append(", username=");
        sb.append(this.username);
        sb.append(")");
        return sb.toString();
    }
}
