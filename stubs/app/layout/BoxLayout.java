// Stand-in for androidx.compose.foundation.layout.BoxKt (box measure policy) under the name app.layout.BoxLayout.
package app.layout;

public final class BoxLayout {
    private BoxLayout() {
    }

    public static androidx.compose.ui.layout.MeasurePolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return androidx.compose.ui.layout.MeasurePolicy.box(alignment);
    }
}
