/*
 * Runs either connectionStatus or appTheme again with its stored flag and target. The
 * VpnSessionState constructor sets id 0, which calls connectionStatus. The ComposableLambdaImpl
 * constructor sets id 1, which calls appTheme through the default branch. Because each constructor
 * fixes its id, target always matches its cast. The stored changed mask, with its lowest bit set
 * through updateChangedFlags, replaces the runtime's Integer, which is only unboxed.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import app.bento.AppComponents;
import app.model.VpnSessionState;
import app.ui.ComposeHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProxyListContent implements Function2 {
   public final int id;
   public final Object target;
   public final boolean flag;
   public final int changed;

   public ProxyListContent(VpnSessionState session, boolean flag, int changed) {
      this.id = 0;
      this.target = session;
      this.flag = flag;
      this.changed = changed;
   }

   /**
    * Sets id 1, so invoke reaches appTheme and passes it the stored content lambda.
    */
   public ProxyListContent(boolean flag, ComposableLambdaImpl content, int changed) {
      this.id = 1;
      this.flag = flag;
      this.target = content;
      this.changed = changed;
   }

   public final Object invoke(Object p1, Object p2) {
      int id = this.id;
      Composer composer = (Composer)p1;
      Integer changedArgument = (Integer)p2;
      switch (id) {
         case 0: {
            changedArgument.intValue();
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            ComposeHelpers.connectionStatus((VpnSessionState)this.target, this.flag, composer, flags);
            return Unit.INSTANCE;
         }
         default: {
            changedArgument.intValue();
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            ComposableLambdaImpl content = (ComposableLambdaImpl)this.target;
            AppComponents.appTheme(this.flag, content, composer, flags);
            return Unit.INSTANCE;
         }
      }
   }
}
