// Stand-in for androidx.compose.ui.Modifier.Node under the obfuscated name T.p_2.
package T;

public abstract class p_2 {
}
