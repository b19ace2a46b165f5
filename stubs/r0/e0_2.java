// Stand-in for androidx.compose.ui.platform.CompositionLocalsKt under the obfuscated name r0.e0_2 (e LocalGraphicsContext,
// f LocalDensity, l LocalLayoutDirection, t LocalInspectionMode).
package r0;

public final class e0_2 {
    public static final H.U0_2 e = new H.U0_2((kotlin.jvm.functions.Function0<Object>) () -> new a0.z_2() {
    });
    public static final H.U0_2 f = new H.U0_2((kotlin.jvm.functions.Function0<Object>) () -> new L0.b_2(android.content.res.Resources.getSystem().getDisplayMetrics().density));
    public static final H.U0_2 l = new H.U0_2((kotlin.jvm.functions.Function0<Object>) () -> L0.k_2.Ltr);
    public static final H.U0_2 t = new H.U0_2((kotlin.jvm.functions.Function0<Object>) () -> Boolean.FALSE);

    private e0_2() {
    }
}
