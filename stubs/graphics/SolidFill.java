// Stand-in for androidx.compose.ui.graphics.SolidColor under the name graphics.SolidFill.
package graphics;

public class SolidFill extends androidx.compose.ui.graphics.SolidColor {
    public SolidFill(long value) {
        super(value);
    }
}
