// Stand-in for androidx.startup.Initializer / EmojiCompat's loader hook under the name app.app.init.Initializer.
package app.app.init;

public interface Initializer {
    void initEmojiCompat(app.ui.ComposeHelpers interest);
}
