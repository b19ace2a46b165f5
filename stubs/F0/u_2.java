// Stand-in for androidx.compose.ui.text.input.OffsetMapping under the obfuscated name F0.u_2.
package F0;

public interface u_2 {
}
