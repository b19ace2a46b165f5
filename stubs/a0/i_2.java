// Stand-in for androidx.compose.ui.graphics.AndroidPath under the obfuscated name a0.i_2 (a: the android Path, d: lineTo).
package a0;

public class i_2 implements a0.H_2, graphics.Path {
    public final android.graphics.Path a;

    public i_2(android.graphics.Path path) {
        this.a = path;
    }

    public i_2() {
        this(new android.graphics.Path());
    }

    public void d(float x, float y) {
        a.lineTo(x, y);
    }

    @Override
    public android.graphics.Path asAndroidPath() {
        return a;
    }
}
