/*
 * Runs ModeChips.modeChip again with the PackageFilters, two flags and action stored at
 * construction. The flags come from the stored changed mask with its lowest bit set, passed
 * through updateChangedFlags, rather than from the Integer the runtime passes. That Integer is
 * still unboxed, so a null there fails.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.ComposeHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProxyFooterContent implements Function2 {
   public final PackageFilters filters;
   public final boolean primaryFlag;
   public final boolean secondaryFlag;
   public final Function0 action;
   public final int changed;

   public ProxyFooterContent(PackageFilters filters, boolean primaryFlag, boolean secondaryFlag, Function0 action, int changed) {
      this.filters = filters;
      this.primaryFlag = primaryFlag;
      this.secondaryFlag = secondaryFlag;
      this.action = action;
      this.changed = changed;
   }

   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer)p1;
      ((Integer)p2).intValue();
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      app.widgets.ModeChips.modeChip(this.filters, this.primaryFlag, this.secondaryFlag, this.action, composer, flags);
      return Unit.INSTANCE;
   }
}
