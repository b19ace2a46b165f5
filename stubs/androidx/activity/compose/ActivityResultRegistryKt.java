// Stand-in for androidx.activity.compose's rememberLauncherForActivityResult.
package androidx.activity.compose;

import androidx.compose.runtime.Composer;

/**
 * Remembers one launcher per call site, refreshing its contract and callback each time; unlike
 * androidx, nothing registers or unregisters on dispose.
 */
public final class ActivityResultRegistryKt {
    private ActivityResultRegistryKt() {
    }

    /** rememberLauncherForActivityResult(contract, onResult, composer, changed): one launcher per call position, onResult kept current. */
    public static c.i_2 rememberLauncherForActivityResult(Object contract, Object onResult, Object composer, int changed) {
        Composer c = (Composer) composer;
        android.content.Context context = (android.content.Context) c.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        c.i_2 launcher = androidx.compose.runtime.EffectsKt.remember(c,
                () -> new c.i_2(context, (androidx.activity.result.contract.ActivityResultContract) contract, onResult));
        launcher.contract = (androidx.activity.result.contract.ActivityResultContract) contract;
        launcher.onResult = onResult;
        return launcher;
    }
}
