// Stand-in for kotlin.io.FilesKt.copyTo (no overwrite, default buffer) under the name files.FileCopier.
package files;

import java.io.File;
import kotlin.io.FilesKt;

public final class FileCopier {
    private FileCopier() {
    }

    public static File copy(File source, File target) throws java.io.IOException {
        return FilesKt.copyTo(source, target, false, 8192);
    }
}
