/*
 * Keeps the arguments of the editor layout composables so they can be called again. The
 * six-argument constructor takes id from the caller: id 0 calls sideNavigation and id 1 calls
 * compactHeader, both with the same PackageFilters, VpnSessionState, flag and callback. The
 * five-argument constructor fixes id 2 and stores a text button's label, click action, Modifier
 * and enabled flag in the same slots.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.bento.AppComponents;
import app.model.VpnSessionState;
import app.ui.ComposeHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart lambdas for the editor composables; id selects which composable is re-invoked.
public final class ProxyEditorContent implements Function2 {
   public final int id;
   /**
    * first, second and third are untyped slots whose meaning depends on id. For ids 0 and 1 they
    * hold filters, session and callback. For id 2 they hold label, click action and Modifier.
    */
   public final Object first;
   public final Object second;
   public final boolean flag;
   public final Object third;
   public final int changed;

   /**
    * id must be 0 or 1 for these argument types to match the casts in invoke.
    */
   public ProxyEditorContent(PackageFilters filters, VpnSessionState session, boolean flag, Function1 callback, int changed, int id) {
      this.id = id;
      this.first = filters;
      this.second = session;
      this.flag = flag;
      this.third = callback;
      this.changed = changed;
   }

   public ProxyEditorContent(String text, Function0 onClick, Modifier modifier, boolean flag, int changed) {
      this.id = 2;
      this.first = text;
      this.second = onClick;
      this.third = modifier;
      this.flag = flag;
      this.changed = changed;
   }

   public final Object invoke(Object p1, Object p2) {
      switch (this.id) {
         case 0: {
            Composer composer = (Composer)p1;
            ((Integer)p2).intValue();
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            ComposeHelpers.sideNavigation((PackageFilters)this.first, (VpnSessionState)this.second, this.flag, (B1.c_2)this.third, composer, flags);
            return Unit.INSTANCE;
         }
         case 1: {
            Composer composer = (Composer)p1;
            ((Integer)p2).intValue();
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            ComposeHelpers.compactHeader((PackageFilters)this.first, (VpnSessionState)this.second, this.flag, (B1.c_2)this.third, composer, flags);
            return Unit.INSTANCE;
         }
         // Reached by id 2. The shared flag slot becomes the button's enabled state.
         default: {
            Composer composer = (Composer)p1;
            ((Integer)p2).intValue();
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            Modifier modifier = (Modifier)this.third;
            boolean enabled = this.flag;
            AppComponents.textButton((String)this.first, (Function0)this.second, modifier, enabled, composer, flags);
            return Unit.INSTANCE;
         }
      }
   }
}
