// Stand-in for the Compose runtime's merged statics under the obfuscated name H.d_2: Updater.set (P),
// updateChangedFlags (T), mutableStateOf (I), mutableIntStateOf (H), rememberUpdatedState (L),
// CompositionLocalProvider (a), DisposableEffect (d), LaunchedEffect (e, f), SideEffect (g),
// rememberCoroutineScope (x).
package H;

import androidx.compose.runtime.Composables;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.Updater;

public final class d_2 {
    private d_2() {
    }

    public static void P(Object block, Object composer, Object value) {
        Updater.set(block, composer, value);
    }

    public static int T(int flags) {
        return Updater.updateChangedFlags(flags);
    }

    public static c0_2 I(Object value, Object policy) {
        return EffectsKt.mutableStateOf(value, policy);
    }

    public static c0_2 H(int value) {
        return EffectsKt.mutableStateOf(value);
    }

    public static c0_2 L(Object value, Object composer) {
        return EffectsKt.rememberUpdatedState(value, (Composer) composer);
    }

    /** CompositionLocalProvider(value, content, composer, changed) */
    public static void a(Object value, Object content, Object composer, int changed) {
        EffectsKt.compositionLocalProvider(value, content, (Composer) composer);
    }

    /** DisposableEffect(key1, key2, effect, composer) */
    public static void d(Object key1, Object key2, Object effect, Object composer) {
        EffectsKt.disposableEffect((Composer) composer, new Object[] {key1, key2}, effect);
    }

    /** LaunchedEffect(key1, block, composer) in the order block, composer, key. */
    public static void e(Object block, Object composer, Object key1) {
        EffectsKt.launchedEffect((Composer) composer, new Object[] {key1}, block);
    }

    /** LaunchedEffect(key1, key2, block, composer) */
    public static void f(Object key1, Object key2, Object block, Object composer) {
        EffectsKt.launchedEffect((Composer) composer, new Object[] {key1, key2}, block);
    }

    /** SideEffect(effect, composer) */
    public static void g(Object effect, Object composer) {
        EffectsKt.sideEffect((Composer) composer, effect);
    }

    /** createCompositionCoroutineScope: the decompiled callers remember the scope themselves (in an H.y_2). */
    public static S1.c_2 x(Object composer) {
        return EffectsKt.createCompositionCoroutineScope((Composer) composer);
    }
}
