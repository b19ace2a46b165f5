// Stand-in for androidx.compose.foundation.lazy.LazyListStateKt under the obfuscated name s.x_2 (a: rememberLazyListState).
package s;

public final class x_2 {
    private x_2() {
    }

    public static u_2 a(Object composer) {
        return androidx.compose.runtime.EffectsKt.remember((androidx.compose.runtime.Composer) composer, u_2::new);
    }
}
