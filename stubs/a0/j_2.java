// Stand-in for androidx.compose.ui.graphics.AndroidPathEffect under the name a0.j_2: wraps an android PathEffect.
package a0;

public class j_2 {
    public final android.graphics.PathEffect effect;

    public j_2(android.graphics.PathEffect effect) {
        this.effect = effect;
    }
}
