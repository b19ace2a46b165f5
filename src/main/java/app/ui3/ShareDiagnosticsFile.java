/*
 * A ProxyAction carrying one non-null File. Two instances are equal exactly when File.equals holds
 * for their files, which compares paths, so separate File objects with the same path match.
 */
package app.ui3;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShareDiagnosticsFile implements ProxyAction {
   @NotNull
   public final File file;

   public ShareDiagnosticsFile(@NotNull File file) {
      // A null file is rejected here, so hashCode and equals can use the file without a null
      // check.
      Intrinsics.checkNotNullParameter(file, "file");
      this.file = file;
   }

   @NotNull
   public String toString() {
      return "ShareDiagnosticsFile(file=" + this.file + ")";
   }

   public int hashCode() {
      return this.file.hashCode();
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ShareDiagnosticsFile)) {
         return false;
      } else {
         ShareDiagnosticsFile action = (ShareDiagnosticsFile)other;
         return Intrinsics.areEqual(this.file, action.file);
      }
   }
}
