/*
 * Holds a fixed snapshot of the proxy profile editor: connection fields kept as entered text (port
 * included), password flags, UI toggles, save status and probe progress. Changes are made by
 * building a new instance, usually through copy$default, whose bit mask chooses which fields come
 * from the old snapshot. equals and hashCode cover all twenty fields, so snapshots with the same
 * contents are equal. Only probeResult may be null; every other reference field is null-checked on
 * construction.
 */
package app.ui3;

import app.model.ProbeResult;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import ru.obnoro.proxyswitcher.contracts.ProxyProtocol;

public final class ProxyEditorState {
   @NotNull
   public final String profileId;
   @NotNull
   public final String name;
   @NotNull
   public final String host;
   /**
    * Port is kept as the raw text typed, so it may be empty or non-numeric. Nothing in this class
    * parses it.
    */
   @NotNull
   public final String portText;
   @NotNull
   public final ProxyProtocol protocol;
   public final boolean useTls;
   @NotNull
   public final String countryCode;
   @NotNull
   public final String username;
   @NotNull
   public final String password;
   public final boolean savePassword;
   public final boolean hasSavedPasswordOnDisk;
   public final boolean routeViaVpn;
   @NotNull
   public final String rulesProfileId;
   public final boolean isPasswordVisible;
   public final boolean isAdvancedExpanded;
   /**
    * Stored as given; this class never works it out by comparing fields with a saved profile.
    */
   public final boolean isDirty;
   @NotNull
   public final String saveStatusText;
   public final boolean isProbing;
   @NotNull
   public final String probeStageText;
   /**
    * Null when no probe result is held. equals treats two nulls as equal, and a null adds 0 to the
    * hash.
    */
   @Nullable
   public final ProbeResult probeResult;

   /**
    * All eleven reference arguments except probeResult are checked, in declaration order, before
    * any field is assigned. A null therefore fails before any field is set.
    */
   public ProxyEditorState(@NotNull String profileId, @NotNull String name, @NotNull String host, @NotNull String portText, @NotNull ProxyProtocol protocol, boolean useTls, @NotNull String countryCode, @NotNull String username, @NotNull String password, boolean savePassword, boolean hasSavedPasswordOnDisk, boolean routeViaVpn, @NotNull String rulesProfileId, boolean isPasswordVisible, boolean isAdvancedExpanded, boolean isDirty, @NotNull String saveStatusText, boolean isProbing, @NotNull String probeStageText, @Nullable ProbeResult probeResult) {
      Intrinsics.checkNotNullParameter(profileId, "profileId");
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(host, "host");
      Intrinsics.checkNotNullParameter(portText, "portText");
      Intrinsics.checkNotNullParameter(protocol, "protocol");
      Intrinsics.checkNotNullParameter(countryCode, "countryCode");
      Intrinsics.checkNotNullParameter(username, "username");
      Intrinsics.checkNotNullParameter(password, "password");
      Intrinsics.checkNotNullParameter(rulesProfileId, "rulesProfileId");
      Intrinsics.checkNotNullParameter(saveStatusText, "saveStatusText");
      Intrinsics.checkNotNullParameter(probeStageText, "probeStageText");
      this.profileId = profileId;
      this.name = name;
      this.host = host;
      this.portText = portText;
      this.protocol = protocol;
      this.useTls = useTls;
      this.countryCode = countryCode;
      this.username = username;
      this.password = password;
      this.savePassword = savePassword;
      this.hasSavedPasswordOnDisk = hasSavedPasswordOnDisk;
      this.routeViaVpn = routeViaVpn;
      this.rulesProfileId = rulesProfileId;
      this.isPasswordVisible = isPasswordVisible;
      this.isAdvancedExpanded = isAdvancedExpanded;
      this.isDirty = isDirty;
      this.saveStatusText = saveStatusText;
      this.isProbing = isProbing;
      this.probeStageText = probeStageText;
      this.probeResult = probeResult;
   }

   // Each set bit in mask keeps the current value of the matching field instead of the argument.
   public static ProxyEditorState copy$default(ProxyEditorState state, String profileId, String name, String host, String portText, ProxyProtocol protocol, boolean useTls, String countryCode, String username, String password, boolean savePassword, boolean hasSavedPasswordOnDisk, boolean routeViaVpn, String rulesProfileId, boolean isPasswordVisible, boolean isAdvancedExpanded, boolean isDirty, String saveStatusText, boolean isProbing, String probeStageText, ProbeResult probeResult, int mask) {
      // The locals start as the arguments and are then overwritten from state where a mask bit is
      // set. Bits follow declaration order, from bit 0 (1) for profileId to bit 19 (524288) for
      // probeResult. For example, mask 48 (16 + 32) keeps state's protocol and useTls and takes
      // every other field from the arguments. Mask 524287 (bits 0 to 18) keeps everything except
      // probeResult, and mask 0 uses every argument as given.
      String newProfileId = profileId;
      String newName = name;
      String newHost = host;
      String newPortText = portText;
      ProxyProtocol newProtocol = protocol;
      boolean newUseTls = useTls;
      String newCountryCode = countryCode;
      String newUsername = username;
      String newPassword = password;
      boolean newSavePassword = savePassword;
      boolean newHasSavedPasswordOnDisk = hasSavedPasswordOnDisk;
      boolean newRouteViaVpn = routeViaVpn;
      String newRulesProfileId = rulesProfileId;
      boolean newIsPasswordVisible = isPasswordVisible;
      boolean newIsAdvancedExpanded = isAdvancedExpanded;
      boolean newIsDirty = isDirty;
      String newSaveStatusText = saveStatusText;
      boolean newIsProbing = isProbing;
      String newProbeStageText = probeStageText;
      ProbeResult newProbeResult = probeResult;
      if ((mask & 1) != 0) {
         newProfileId = state.profileId;
      }

      if ((mask & 2) != 0) {
         newName = state.name;
      }

      if ((mask & 4) != 0) {
         newHost = state.host;
      }

      if ((mask & 8) != 0) {
         newPortText = state.portText;
      }

      if ((mask & 16) != 0) {
         newProtocol = state.protocol;
      }

      if ((mask & 32) != 0) {
         newUseTls = state.useTls;
      }

      if ((mask & 64) != 0) {
         newCountryCode = state.countryCode;
      }

      if ((mask & 128) != 0) {
         newUsername = state.username;
      }

      if ((mask & 256) != 0) {
         newPassword = state.password;
      }

      if ((mask & 512) != 0) {
         newSavePassword = state.savePassword;
      }

      if ((mask & 1024) != 0) {
         newHasSavedPasswordOnDisk = state.hasSavedPasswordOnDisk;
      }

      if ((mask & 2048) != 0) {
         newRouteViaVpn = state.routeViaVpn;
      }

      if ((mask & 4096) != 0) {
         newRulesProfileId = state.rulesProfileId;
      }

      if ((mask & 8192) != 0) {
         newIsPasswordVisible = state.isPasswordVisible;
      }

      if ((mask & 16384) != 0) {
         newIsAdvancedExpanded = state.isAdvancedExpanded;
      }

      if ((mask & 32768) != 0) {
         newIsDirty = state.isDirty;
      }

      if ((mask & 65536) != 0) {
         newSaveStatusText = state.saveStatusText;
      }

      if ((mask & 131072) != 0) {
         newIsProbing = state.isProbing;
      }

      if ((mask & 262144) != 0) {
         newProbeStageText = state.probeStageText;
      }

      if ((mask & 524288) != 0) {
         newProbeResult = state.probeResult;
      }

      // The checks run again after merging because a caller may pass null for a field whose bit is
      // clear. A field taken from state cannot be null, since state passed the same checks when it
      // was built.
      Intrinsics.checkNotNullParameter(newProfileId, "profileId");
      Intrinsics.checkNotNullParameter(newName, "name");
      Intrinsics.checkNotNullParameter(newHost, "host");
      Intrinsics.checkNotNullParameter(newPortText, "portText");
      Intrinsics.checkNotNullParameter(newProtocol, "protocol");
      Intrinsics.checkNotNullParameter(newCountryCode, "countryCode");
      Intrinsics.checkNotNullParameter(newUsername, "username");
      Intrinsics.checkNotNullParameter(newPassword, "password");
      Intrinsics.checkNotNullParameter(newRulesProfileId, "rulesProfileId");
      Intrinsics.checkNotNullParameter(newSaveStatusText, "saveStatusText");
      Intrinsics.checkNotNullParameter(newProbeStageText, "probeStageText");
      // Always returns a new instance; state itself is not changed.
      return new ProxyEditorState(newProfileId, newName, newHost, newPortText, newProtocol, newUseTls, newCountryCode, newUsername, newPassword, newSavePassword, newHasSavedPasswordOnDisk, newRouteViaVpn, newRulesProfileId, newIsPasswordVisible, newIsAdvancedExpanded, newIsDirty, newSaveStatusText, newIsProbing, newProbeStageText, newProbeResult);
   }

   @NotNull
   public String toString() {
      // Lists all twenty fields in declaration order as name=value pairs. A null probeResult
      // prints as null.
      return "ProxyEditorState(profileId=" + this.profileId + ", name=" + this.name + ", host=" + this.host + ", portText=" + this.portText + ", protocol=" + this.protocol + ", useTls=" + this.useTls + ", countryCode=" + this.countryCode + ", username=" + this.username + ", password=" + this.password + ", savePassword=" + this.savePassword + ", hasSavedPasswordOnDisk=" + this.hasSavedPasswordOnDisk + ", routeViaVpn=" + this.routeViaVpn + ", rulesProfileId=" + this.rulesProfileId + ", isPasswordVisible=" + this.isPasswordVisible + ", isAdvancedExpanded=" + this.isAdvancedExpanded + ", isDirty=" + this.isDirty + ", saveStatusText=" + this.saveStatusText + ", isProbing=" + this.isProbing + ", probeStageText=" + this.probeStageText + ", probeResult=" + this.probeResult + ")";
   }

   /**
    * Folds each field in declaration order as result * 31 + fieldHash, starting from profileId's
    * hash; int overflow simply wraps. Booleans use Boolean.hashCode, which gives 1231 for true and
    * 1237 for false. Because the fields match those in equals, equal snapshots always hash alike.
    */
   public int hashCode() {
      int result = this.profileId.hashCode();
      result = result * 31 + this.name.hashCode();
      result = result * 31 + this.host.hashCode();
      result = result * 31 + this.portText.hashCode();
      result = result * 31 + this.protocol.hashCode();
      result = result * 31 + Boolean.hashCode(this.useTls);
      result = result * 31 + this.countryCode.hashCode();
      result = result * 31 + this.username.hashCode();
      result = result * 31 + this.password.hashCode();
      result = result * 31 + Boolean.hashCode(this.savePassword);
      result = result * 31 + Boolean.hashCode(this.hasSavedPasswordOnDisk);
      result = result * 31 + Boolean.hashCode(this.routeViaVpn);
      result = result * 31 + this.rulesProfileId.hashCode();
      result = result * 31 + Boolean.hashCode(this.isPasswordVisible);
      result = result * 31 + Boolean.hashCode(this.isAdvancedExpanded);
      result = result * 31 + Boolean.hashCode(this.isDirty);
      result = result * 31 + this.saveStatusText.hashCode();
      result = result * 31 + Boolean.hashCode(this.isProbing);
      result = result * 31 + this.probeStageText.hashCode();
      // The final step is split so that a null probeResult adds 0 after the last multiply.
      int shifted = result * 31;
      ProbeResult probe = this.probeResult;
      result = shifted + (probe == null ? 0 : probe.hashCode());
      return result;
   }

   /**
    * Compares fields in declaration order and stops at the first difference. Strings use
    * Intrinsics.areEqual, a null-safe equals, and protocol is compared by reference.
    */
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProxyEditorState)) {
         // Any other type, and null, is unequal.
         return false;
      } else {
         ProxyEditorState state = (ProxyEditorState)other;
         if (!Intrinsics.areEqual(this.profileId, state.profileId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, state.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.host, state.host)) {
            return false;
         } else if (!Intrinsics.areEqual(this.portText, state.portText)) {
            return false;
         } else if (this.protocol != state.protocol) {
            return false;
         } else if (this.useTls != state.useTls) {
            return false;
         } else if (!Intrinsics.areEqual(this.countryCode, state.countryCode)) {
            return false;
         } else if (!Intrinsics.areEqual(this.username, state.username)) {
            return false;
         } else if (!Intrinsics.areEqual(this.password, state.password)) {
            return false;
         } else if (this.savePassword != state.savePassword) {
            return false;
         } else if (this.hasSavedPasswordOnDisk != state.hasSavedPasswordOnDisk) {
            return false;
         } else if (this.routeViaVpn != state.routeViaVpn) {
            return false;
         } else if (!Intrinsics.areEqual(this.rulesProfileId, state.rulesProfileId)) {
            return false;
         } else if (this.isPasswordVisible != state.isPasswordVisible) {
            return false;
         } else if (this.isAdvancedExpanded != state.isAdvancedExpanded) {
            return false;
         } else if (this.isDirty != state.isDirty) {
            return false;
         } else if (!Intrinsics.areEqual(this.saveStatusText, state.saveStatusText)) {
            return false;
         } else if (this.isProbing != state.isProbing) {
            return false;
         } else if (!Intrinsics.areEqual(this.probeStageText, state.probeStageText)) {
            return false;
         } else {
            // probeResult is compared last with areEqual, so two null results match.
            return Intrinsics.areEqual(this.probeResult, state.probeResult);
         }
      }
   }
}
