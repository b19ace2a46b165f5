// Stand-in for androidx.compose.ui.graphics.vector.ImageVector.Builder under the obfuscated name f0.e_2 (a: addPath, b: build).
package f0;

import java.util.ArrayList;
import java.util.List;

public class e_2 {
    private final String name;
    private final List<Object[]> paths = new ArrayList<>();

    public e_2(String name) {
        this.name = name;
    }

    public static void a(f0.e_2 builder, List<?> nodes, Object fill) {
        builder.paths.add(new Object[] {nodes, fill});
    }

    public f0.f_2 b() {
        return new f0.f_2(name, paths);
    }
}
