// Stand-in for androidx.compose.animation.AnimatedVisibilityKt under the obfuscated name a (b: AnimatedVisibility in a
// ColumnScope): content shows while visible, without the animation.
package androidx.compose.animation;

public final class a {
    private static final app.animation.AnimatedVisibilityScope SCOPE = new app.animation.AnimatedVisibilityScope() {
    };

    private a() {
    }

    public static void b(Object columnScope, boolean visible, Object modifier, Object enter, Object exit, String label, Object content,
            Object composer, int changed) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        c.startReplaceGroup(-1000779);
        if (visible) {
            androidx.compose.runtime.Composables.invoke(content, SCOPE, c, 0);
        }
        c.endReplaceGroup();
    }
}
