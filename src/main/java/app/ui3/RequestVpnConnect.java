/*
 * A ProxyAction that carries an optional password override, where null means none was given.
 * equals and hashCode depend only on that string, so two requests are equal when both overrides
 * are equal or both are null.
 */
package app.ui3;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RequestVpnConnect implements ProxyAction {
   @Nullable
   public final String passwordOverride;

   public RequestVpnConnect(@Nullable String passwordOverride) {
      this.passwordOverride = passwordOverride;
   }

   @NotNull
   public String toString() {
      return "RequestVpnConnect(passwordOverride=" + this.passwordOverride + ")";
   }

   public int hashCode() {
      String value = this.passwordOverride;
      // A null override hashes to 0, in line with equals treating two nulls as equal.
      return value == null ? 0 : value.hashCode();
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RequestVpnConnect)) {
         return false;
      } else {
         RequestVpnConnect request = (RequestVpnConnect)other;
         return Intrinsics.areEqual(this.passwordOverride, request.passwordOverride);
      }
   }
}
