package rules;

import app.ui3.SearchLeadingContent;

/** {@link SearchLeadingContent} under the name the settings cards construct it by. */
public final class AddButtonContent extends SearchLeadingContent {
    public AddButtonContent(Object colors, int variant) {
        super(colors, variant);
    }
}
