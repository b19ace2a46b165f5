// Stand-in for Jetpack Compose (androidx.compose.foundation.interaction), which cannot be had here: press start, release and cancel.
package androidx.compose.foundation.interaction;

public interface PressInteraction extends Interaction {
    final class Press implements PressInteraction {
        private final long pressPosition;

        public Press(long pressPosition) { this.pressPosition = pressPosition; }
        /** Press(Offset) from Kotlin callers, whose Offset is a class here. */
        public Press(Object pressPosition) { this(0L); }

        public long getPressPosition() { return pressPosition; }
    }

    final class Release implements PressInteraction {
        private final Press press;

        public Release(Press press) { this.press = press; }

        public Press getPress() { return press; }
    }

    final class Cancel implements PressInteraction {
        private final Press press;

        public Cancel(Press press) { this.press = press; }

        public Press getPress() { return press; }
    }
}
