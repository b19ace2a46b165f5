// Stand-in for Jetpack Compose (androidx.compose.foundation.interaction), which cannot be had here: the marker of a user interaction.
package androidx.compose.foundation.interaction;

public interface Interaction {
}
