// Stand-in for Compose's back-gesture progress holder (named app.ui.ProgressController by the code):
// the gesture's progress, from 0 to 1.
package app.ui;

public final class ProgressController {
    public final Progress progress = new Progress();

    public Progress getProgress() { return progress; }

    public static final class Progress {
        public volatile float value;

        public void update(float progress) { value = progress; }
    }
}
