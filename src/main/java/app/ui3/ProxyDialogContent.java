/*
 * Runs one of two composables again using arguments captured at construction. The
 * PasswordPromptState constructor sets id 0, which calls ProxyDialogBody with a Function2 callback
 * and a Function0 action. The ServicePresetCard constructor sets id 1, which reaches RuleSetRow
 * through the default branch. Each constructor fixes id, so callback's runtime type always matches
 * the cast its branch makes.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.model.ServicePresetCard;
import app.proxy.ui.RuleLibraryScreens;
import app.ui.ComposeHelpers;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProxyDialogContent implements Function2 {
   public final int id;
   public final Object target;
   public final Function0 action;
   public final Function callback;
   public final int changed;

   public ProxyDialogContent(ServicePresetCard card, Function0 action, Function1 callback, int changed) {
      this.id = 1;
      this.target = card;
      this.action = action;
      this.callback = callback;
      this.changed = changed;
   }

   /**
    * The parameter order differs from the other constructor: callback comes before action here,
    * while the fields are stored the same way.
    */
   public ProxyDialogContent(PasswordPromptState prompt, Function2 callback, Function0 action, int changed) {
      this.id = 0;
      this.target = prompt;
      this.callback = callback;
      this.action = action;
      this.changed = changed;
   }

   public final Object invoke(Object p1, Object p2) {
      int id = this.id;
      Composer composer = (Composer)p1;
      ((Integer)p2).intValue();
      switch (id) {
         case 0: {
            // changed is given its lowest bit and passed through updateChangedFlags. The Integer
            // in p2 is unboxed only to check its type.
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            ComposeHelpers.ProxyDialogBody((PasswordPromptState)this.target, (Function2)this.callback, this.action, composer, flags);
            return Unit.INSTANCE;
         }
         default: {
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            RuleLibraryScreens.RuleSetRow((ServicePresetCard)this.target, (B1.a)this.action, (Function1)this.callback, (H.p_2)composer, flags);
            return Unit.INSTANCE;
         }
      }
   }
}
