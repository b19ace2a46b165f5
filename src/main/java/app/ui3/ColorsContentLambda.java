package app.ui3;

/** {@link SearchLeadingContent} under the name some screens construct it by. */
public final class ColorsContentLambda extends SearchLeadingContent {
    public ColorsContentLambda(Object colors, int variant) {
        super(colors, variant);
    }
}
