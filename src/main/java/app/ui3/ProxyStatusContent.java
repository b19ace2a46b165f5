/*
 * Runs one of three list composables again with captured arguments. The five-argument constructor
 * fixes id 1, which calls ConnectionRow on a ConnectionRecord. The six-argument constructor takes
 * id from the caller: 0 calls ProxyStatusSummary and any other value calls ProxyStatusItems. Both
 * get a List, a String, the third slot and action. The stored changed mask, with its lowest bit
 * set through updateChangedFlags, is passed instead of the runtime's Integer.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.model.ConnectionRecord;
import app.proxy.ui.MonitorScreenKt;
import app.ui.ComposeHelpers;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProxyStatusContent implements Function2 {
   public final int id;
   public final Object first;
   public final Function0 action;
   public final Object second;
   public final Object third;
   public final int changed;

   /**
    * ConnectionRow receives action first, then the Function1 held in second and the Function0 held
    * in third.
    */
   public ProxyStatusContent(ConnectionRecord record, Function0 action, Function1 second, Function0 third, int changed) {
      this.id = 1;
      this.first = record;
      this.action = action;
      this.second = second;
      this.third = third;
      this.changed = changed;
   }

   /**
    * third must be a String when id is 0 and a Function1 for other ids. id should not be 1, which
    * belongs to ConnectionRow and casts first to ConnectionRecord.
    */
   public ProxyStatusContent(List list, String text, Object third, Function0 action, int changed, int id) {
      this.id = id;
      this.first = list;
      this.second = text;
      this.third = third;
      this.action = action;
      this.changed = changed;
   }

   public final Object invoke(Object p1, Object p2) {
      switch (this.id) {
         case 0: {
            Composer composer = (Composer)p1;
            ((Integer)p2).intValue();
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            ComposeHelpers.ProxyStatusSummary((List)this.first, (String)this.second, (String)this.third, this.action, composer, flags);
            return Unit.INSTANCE;
         }
         case 1: {
            Composer composer = (Composer)p1;
            ((Integer)p2).intValue();
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            MonitorScreenKt.ConnectionRow((ConnectionRecord)this.first, (B1.a)this.action, (B1.c_2)this.second, (B1.a)this.third, (H.p_2)composer, flags);
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer)p1;
            ((Integer)p2).intValue();
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            ComposeHelpers.ProxyStatusItems((List)this.first, (String)this.second, (Function1)this.third, this.action, composer, flags);
            return Unit.INSTANCE;
         }
      }
   }
}
