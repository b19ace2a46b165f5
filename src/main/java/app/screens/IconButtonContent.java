package app.screens;

import app.ui3.SearchLeadingContent;

/** {@link SearchLeadingContent} under the name the connection cards construct it by. */
public final class IconButtonContent extends SearchLeadingContent {
    public IconButtonContent(Object colors, int variant) {
        super(colors, variant);
    }
}
