// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt under its obfuscated members:
// b LocalContext, f LocalView, and LocalLifecycleOwner; ComposeView provides them at the root.
package androidx.compose.ui.platform;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class AndroidCompositionLocals_androidKt {
    public static final ProvidableCompositionLocal b = new H.U0_2(null);
    public static final ProvidableCompositionLocal f = new H.U0_2(null);
    private static final compose.StartGuardContinuation LocalLifecycleOwner = new compose.StartGuardContinuation(null);

    private AndroidCompositionLocals_androidKt() {
    }

    public static compose.StartGuardContinuation getLocalLifecycleOwner() {
        return LocalLifecycleOwner;
    }
}
