// Stand-in for androidx.compose.ui.unit.TextUnitKt.getSp under the name app.units.TextUnits.
package app.units;

public final class TextUnits {
    private TextUnits() {
    }

    public static long sp(double n) {
        return androidx.compose.ui.unit.TextUnit.getSp((float) n);
    }
}
