// Stand-in for androidx.compose.material3's LocalContentColor (a packed Color; 16 = unspecified).
package androidx.compose.material3;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ContentColorKt {
    public static final ProvidableCompositionLocal LocalContentColor = new H.U0_2((kotlin.jvm.functions.Function0<Object>) () -> 16L);

    private ContentColorKt() {
    }
}
