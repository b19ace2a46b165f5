// Stand-in for androidx.compose.ui.Modifier under the name T.Modifier.
package T;

public interface Modifier extends T.q_2 {
}
