/*
 * Runs a one-argument composable again from its captured target, using the stored changed flags
 * whenever the scope is restarted. invoke unboxes the runtime's Integer only to check it, then
 * picks the composable by id and casts target to match.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.bento.AppComponents;
import app.model.AppDependencies;
import app.model.DiagnosticEntry;
import app.model.ServicePresetCard;
import app.proxy.ui.DiagnosticsContent;
import app.proxy.ui.RuleLibraryScreens;
import app.ui.ComposeHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * One restart lambda for five composables. id 0 is the licences dialog with a Function0, 1 the body with
 * AppDependencies, 2 LogEntry, 3 RuleSetIcon, and any other id brandLogo with a Modifier. target's
 * type is checked only by the cast when invoke runs.
 */
public final class ProxyScreenContent implements Function2 {
   public final int id;
   public final Object target;
   public final int changed;

   /**
    * Arguments come as changed, id, target, which differs from the field order. Swapping the two
    * ints would select a different branch.
    */
   public ProxyScreenContent(int changed, int id, Object target) {
      this.id = id;
      this.target = target;
      this.changed = changed;
   }

   public final Object invoke(Object p1, Object p2) {
      int id = this.id;
      Composer composer = (Composer)p1;
      Integer changedArgument = (Integer)p2;
      switch (id) {
         case 0: {
            changedArgument.intValue();
            // Every branch builds its flags the same way: changed with its lowest bit set, passed
            // through updateChangedFlags.
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            ComposeHelpers.licensesDialog((Function0)this.target, composer, flags);
            return Unit.INSTANCE;
         }
         case 1: {
            changedArgument.intValue();
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            ComposeHelpers.ProxyScreenBody((AppDependencies)this.target, composer, flags);
            return Unit.INSTANCE;
         }
         case 2: {
            changedArgument.intValue();
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            DiagnosticsContent.LogEntry((DiagnosticEntry)this.target, (H.p_2)composer, flags);
            return Unit.INSTANCE;
         }
         case 3: {
            changedArgument.intValue();
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            RuleLibraryScreens.RuleSetIcon((ServicePresetCard)this.target, (H.p_2)composer, flags);
            return Unit.INSTANCE;
         }
         default: {
            changedArgument.intValue();
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            // Any id outside 0 to 3, negative values included, lands here.
            AppComponents.brandLogo((Modifier)this.target, composer, flags);
            return Unit.INSTANCE;
         }
      }
   }
}
