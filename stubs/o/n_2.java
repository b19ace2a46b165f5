// Stand-in for androidx.compose.foundation's ContextMenuState under the obfuscated name o.n_2 (a: the status state).
package o;

public class n_2 {
    public final H.c0_2 a = androidx.compose.runtime.EffectsKt.mutableStateOf(o.k_2.a);
}
