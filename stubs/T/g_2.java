// Stand-in for androidx.compose.ui.BiasAlignment.Horizontal under the name T.g_2.
package T;

public interface g_2 {
}
