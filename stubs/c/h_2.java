// Stand-in for androidx.activity.compose's LocalOnBackPressedDispatcherOwner under the obfuscated holder c.h_2 (a).
package c;

public final class h_2 {
    public static final androidx.compose.runtime.ProvidableCompositionLocal a = new H.U0_2(null);

    private h_2() {
    }
}
