// Stand-in for androidx.compose.ui.graphics.AndroidPathEffect under the name graphics.AndroidPathEffect: wraps an android PathEffect.
package graphics;

public class AndroidPathEffect {
    public final android.graphics.PathEffect effect;

    public AndroidPathEffect(android.graphics.PathEffect effect) {
        this.effect = effect;
    }
}
