// Stand-in for androidx.compose.ui.unit.LayoutDirection under the obfuscated name L0.k_2.
package L0;

public enum k_2 {
    Ltr,
    Rtl
}
