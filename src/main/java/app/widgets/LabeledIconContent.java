package app.widgets;

import app.bento.BentoColors;
import app.ui3.SearchLeadingContent;

/** The remove icon beside a listed app: "remove " and the app's label, in the muted colour. */
public final class LabeledIconContent extends SearchLeadingContent {
    public final String label;

    public LabeledIconContent(String label, BentoColors colors, int variant) {
        super(colors, variant);
        this.label = label;
    }

    @Override
    protected String name() {
        return "remove " + label;
    }
}
