package views;

import app.ui3.SearchLeadingContent;

/** {@link SearchLeadingContent} under the name the profile sheets construct it by. */
public final class PaletteContent extends SearchLeadingContent {
    public PaletteContent(Object colors, int variant) {
        super(colors, variant);
    }
}
