// Stand-in for Jetpack Compose (androidx.compose.foundation.interaction), which cannot be had here: hover start and end.
package androidx.compose.foundation.interaction;

public interface HoverInteraction extends Interaction {
    final class Enter implements HoverInteraction {
    }

    final class Exit implements HoverInteraction {
        private final Enter enter;

        public Exit(Enter enter) { this.enter = enter; }

        public Enter getEnter() { return enter; }
    }
}
