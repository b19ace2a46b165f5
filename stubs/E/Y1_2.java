// Stand-in for androidx.compose.material3.SnackbarHostState under the obfuscated name E.Y1_2 (b: the current message state).
package E;

public class Y1_2 extends androidx.compose.material3.SnackbarHostState {
}
