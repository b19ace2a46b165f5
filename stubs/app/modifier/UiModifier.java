// Stand-in for androidx.compose.ui.Modifier under the name app.modifier.UiModifier.
package app.modifier;

public interface UiModifier extends T.q_2 {
}
