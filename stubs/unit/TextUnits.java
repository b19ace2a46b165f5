// Stand-in for androidx.compose.ui.unit.TextUnitKt.getSp under the name unit.TextUnits.
package unit;

public final class TextUnits {
    private TextUnits() {
    }

    public static long getSp(double n) {
        return androidx.compose.ui.unit.TextUnit.getSp((float) n);
    }
}
