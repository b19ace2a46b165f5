// Stand-in for Jetpack Compose (androidx.compose.foundation.interaction), which cannot be had here: focus gained and lost.
package androidx.compose.foundation.interaction;

public interface FocusInteraction extends Interaction {
    final class Focus implements FocusInteraction {
    }

    final class Unfocus implements FocusInteraction {
        private final Focus focus;

        public Unfocus(Focus focus) { this.focus = focus; }

        public Focus getFocus() { return focus; }
    }
}
