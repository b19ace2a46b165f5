// Stand-in for Compose's ImmutableBool (emoji font loaded or not) as MultiAdapter hands it out: a State that never changes.
package app.app.registry;

public final class ResolvedCancelable implements app.app.util.Cancelable {
    public final boolean value;

    public ResolvedCancelable(boolean value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return this.value;
    }
}
