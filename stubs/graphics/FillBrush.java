// Stand-in for androidx.compose.ui.graphics.SolidColor under the name graphics.FillBrush.
package graphics;

public class FillBrush extends androidx.compose.ui.graphics.SolidColor {
    public FillBrush(long value) {
        super(value);
    }
}
