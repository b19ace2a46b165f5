// Stand-in for androidx.compose.ui.Modifier under the name app.foundation.Modifier.
package app.foundation;

public interface Modifier extends T.q_2 {
}
