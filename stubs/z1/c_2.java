// Stand-in for kotlin.io.FilesKt.readLines under its obfuscated name z1.c_2 (d).
package z1;

import java.io.File;
import java.nio.charset.Charset;
import java.util.List;
import kotlin.io.FilesKt;

public final class c_2 {
    private c_2() {
    }

    public static List<String> d(File file, Charset charset) {
        return FilesKt.readLines(file, charset);
    }
}
