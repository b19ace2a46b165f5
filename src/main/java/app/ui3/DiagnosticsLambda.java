package app.ui3;

/** {@link SearchLeadingContent} under the name some screens construct it by. */
public final class DiagnosticsLambda extends SearchLeadingContent {
    public DiagnosticsLambda(Object colors, int variant) {
        super(colors, variant);
    }
}
