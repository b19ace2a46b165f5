// Stand-in for androidx.compose.ui.Alignment.Horizontal under the name T.c_2.
package T;

public interface c_2 {
}
