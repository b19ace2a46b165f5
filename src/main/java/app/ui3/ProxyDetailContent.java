/*
 * Holds the arguments of one composable call so it can be run again with a new Composer. invoke
 * casts target and callback to the types its id needs and calls ProxyDetailBody for id 0,
 * AppGroupRow for id 1, or SectionTitle for any other id. The caller supplies id and must pass
 * matching argument types.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.model.AppConnectionGroup;
import app.proxy.ui.MonitorScreenKt;
import app.ui.ComposeHelpers;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProxyDetailContent implements Function2 {
   public final int id;
   public final Object target;
   public final Function callback;
   /**
    * Changed mask recorded when the call was first made. invoke builds its flags from this value,
    * not from the runtime's own mask argument.
    */
   public final int changed;

   public ProxyDetailContent(Object target, Function callback, int changed, int id) {
      this.id = id;
      this.target = target;
      this.callback = callback;
      this.changed = changed;
   }

   /**
    * Unboxing p2 only checks that it is a non-null Integer; its value is thrown away. The flags
    * passed on are changed with its lowest bit set, sent through updateChangedFlags.
    */
   public final Object invoke(Object p1, Object p2) {
      int id = this.id;
      Composer composer = (Composer)p1;
      ((Integer)p2).intValue();
      switch (id) {
         case 0: {
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            ComposeHelpers.ProxyDetailBody((PackageFilters)this.target, (Function1)this.callback, composer, flags);
            return Unit.INSTANCE;
         }
         case 1: {
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            MonitorScreenKt.AppGroupRow((AppConnectionGroup)this.target, (B1.a)this.callback, (H.p_2)composer, flags);
            return Unit.INSTANCE;
         }
         default: {
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            MonitorScreenKt.SectionTitle((String)this.target, (B1.a)this.callback, (H.p_2)composer, flags);
            return Unit.INSTANCE;
         }
      }
   }
}
