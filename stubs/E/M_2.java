// Stand-in for androidx.compose.material3.ColorScheme under the obfuscated name E.M_2.
package E;

public class M_2 {
}
