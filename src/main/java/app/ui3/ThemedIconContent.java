package app.ui3;

/** {@link SearchLeadingContent} under the name some screens construct it by. */
public final class ThemedIconContent extends SearchLeadingContent {
    public ThemedIconContent(Object colors, int variant) {
        super(colors, variant);
    }
}
