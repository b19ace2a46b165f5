// Stand-in for androidx.compose.ui.unit.Density under the name app.app.layout.Density (toLocal: a packed position as is).
package app.app.layout;

public class Density {
    public long toLocal(long position) {
        return position;
    }
}
