package app.ui3;

/** {@link SearchLeadingContent} under the name some screens construct it by. */
public final class SearchFieldRenderer extends SearchLeadingContent {
    public SearchFieldRenderer(Object colors, int variant) {
        super(colors, variant);
    }
}
