// Stand-in for androidx.compose.ui.Modifier under the name r.b0_2.
package r;

public interface b0_2 {
}
