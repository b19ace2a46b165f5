/*
 * A ProxyAction carrying non-null message text and an error flag. Instances with the same text and
 * flag are equal and hash alike.
 */
package app.ui3;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShowMessage implements ProxyAction {
   @NotNull
   public final String text;
   public final boolean isError;

   public ShowMessage(@NotNull String text, boolean isError) {
      // Null text fails here, so equals and hashCode need no null handling for it.
      Intrinsics.checkNotNullParameter(text, "text");
      this.text = text;
      this.isError = isError;
   }

   @NotNull
   public String toString() {
      return "ShowMessage(text=" + this.text + ", isError=" + this.isError + ")";
   }

   public int hashCode() {
      // The hash is text's hash times 31 plus Boolean.hashCode of isError. For the same text, the
      // results for true (1231) and false (1237) differ by 6.
      int result = this.text.hashCode();
      result = result * 31 + Boolean.hashCode(this.isError);
      return result;
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ShowMessage)) {
         return false;
      } else {
         ShowMessage message = (ShowMessage)other;
         if (!Intrinsics.areEqual(this.text, message.text)) {
            return false;
         } else {
            return this.isError == message.isError;
         }
      }
   }
}
