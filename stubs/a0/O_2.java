// Stand-in for androidx.compose.ui.graphics.SolidColor under the name a0.O_2.
package a0;

public class O_2 extends androidx.compose.ui.graphics.SolidColor {
    public O_2(long value) {
        super(value);
    }
}
