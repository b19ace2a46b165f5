// Stand-in for androidx.compose.material3.SheetState under the obfuscated name E.O1_2.
package E;

public class O1_2 {
}
