/*
 * Runs updateAvailableDialog again with the captured UpdateState and three actions when its scope
 * restarts. Both ids make the same call with the same arguments, so the id chosen does not change
 * what is drawn. The runtime's Integer is only unboxed; the stored changed mask, with its lowest
 * bit set and passed through updateChangedFlags, is used instead.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.model.UpdateState;
import app.ui.ComposeHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProxyToolbarContent implements Function2 {
   public final int id;
   public final UpdateState updateState;
   public final Function0 primaryAction;
   public final Function0 secondaryAction;
   public final Function0 tertiaryAction;
   public final int changed;

   /**
    * The actions are passed to the dialog in primary, secondary, tertiary order.
    */
   public ProxyToolbarContent(UpdateState updateState, Function0 primaryAction, Function0 secondaryAction, Function0 tertiaryAction, int changed, int id) {
      this.id = id;
      this.updateState = updateState;
      this.primaryAction = primaryAction;
      this.secondaryAction = secondaryAction;
      this.tertiaryAction = tertiaryAction;
      this.changed = changed;
   }

   public final Object invoke(Object p1, Object p2) {
      switch (this.id) {
         case 0: {
            Composer composer = (Composer)p1;
            ((Integer)p2).intValue();
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            ComposeHelpers.updateAvailableDialog(this.updateState, this.primaryAction, this.secondaryAction, this.tertiaryAction, composer, flags);
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer)p1;
            ((Integer)p2).intValue();
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            ComposeHelpers.updateAvailableDialog(this.updateState, this.primaryAction, this.secondaryAction, this.tertiaryAction, composer, flags);
            return Unit.INSTANCE;
         }
      }
   }
}
