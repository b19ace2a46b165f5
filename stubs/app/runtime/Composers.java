// Stand-in for Compose's Composer.Empty sentinel holder under the name app.runtime.Composers.
package app.runtime;

public final class Composers {
    public static final androidx.compose.runtime.EmptyValue EMPTY = androidx.compose.runtime.EmptyValue.INSTANCE;

    private Composers() {
    }
}
