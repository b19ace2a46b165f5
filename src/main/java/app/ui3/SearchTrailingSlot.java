package app.ui3;

/** {@link SearchLeadingContent} under the name some screens construct it by. */
public final class SearchTrailingSlot extends SearchLeadingContent {
    public SearchTrailingSlot(Object colors, int variant) {
        super(colors, variant);
    }
}
