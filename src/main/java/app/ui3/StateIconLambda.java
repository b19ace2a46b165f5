package app.ui3;

import app.bento.BentoColors;

/** The pause button's icon: "resume" while paused, else "pause", in the button's text colour. */
public final class StateIconLambda extends SearchLeadingContent {
    public final boolean paused;

    public StateIconLambda(boolean paused, BentoColors colors, int variant) {
        super(colors, variant);
        this.paused = paused;
    }

    @Override
    protected String name() {
        return paused ? "resume" : "pause";
    }

    @Override
    protected long tint(BentoColors c) {
        return c.onAccentButton;
    }
}
