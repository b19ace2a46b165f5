/*
 * Single-argument callbacks for four separate jobs, chosen by id and fed from three untyped slots
 * whose meaning each constructor fixes. Ids 0 and 1 react to results. id 0 forwards and clears a
 * pending value after a Boolean answer. id 1 installs a pending APK once the package manager
 * allows install requests. Ids 2 and 3 fill lazy lists: a row with one item per ViewMode entry and
 * then a fixed chip, and a column with one row per list entry.
 */
package app.ui3;

import kotlin.enums.EnumEntries;
import android.content.Context;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.ActivityResult;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import app.adapter.LazyListItemWrapper;
import app.bento.BentoColors;
import app.coroutines.ConfigLambda;
import app.proxy.ui.IndexedItemGetter;
import app.proxy.ui.ItemAccessor;
import app.proxy.ui.ItemKeys;
import app.proxy.ui.ProfileRowContent;
import app.ui.ComposeHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.List;

public final class ProxyLazyContent implements Function1 {
   public final int id;
   public final Object third;
   public final Object first;
   public final Object second;

   /**
    * Sets id 1, storing context in third, the pending APK state in first and the view model in
    * second.
    */
   public ProxyLazyContent(Context context, MutableState pendingApk, MainViewModel viewModel) {
      this.id = 1;
      this.third = context;
      this.first = pendingApk;
      this.second = viewModel;
   }

   /**
    * General form: the caller chooses id and must store the types that its branch casts each slot
    * to.
    */
   public ProxyLazyContent(Object first, Object second, Object third, int id) {
      this.id = id;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   /**
    * Sets id 3. Items go in second and state in first, the reverse of the parameter order.
    */
   public ProxyLazyContent(List items, MutableState state, BentoColors colors) {
      this.id = 3;
      this.second = items;
      this.first = state;
      this.third = colors;
   }

   public final Object invoke(Object argument) {
      switch (this.id) {
         case 0: {
            ((Boolean)argument).booleanValue();
            MutableState pending = (MutableState)this.first;
            String value = (String)pending.getValue();
            // pending is cleared before the helper runs. The helper gets the old value as an
            // argument while the state already reads null.
            pending.setValue(null);
            ComposeHelpers.onPermissionResult((MainViewModel)this.second, pending, (ManagedActivityResultLauncher)this.third, value);
            return Unit.INSTANCE;
         }
         case 1: {
            Intrinsics.checkNotNullParameter((ActivityResult)argument, "it");
            MutableState pendingApk = (MutableState)this.first;
            File apk = (File)pendingApk.getValue();
            // With no pending APK, or installs not yet allowed, nothing changes and the file stays
            // pending for a later result.
            if (apk != null) {
               Context context = (Context)this.third;
               // Install only once the user has allowed installs from this app.
               if (context.getPackageManager().canRequestPackageInstalls()) {
                  // Cleared before installing, so a later result finds nothing pending.
                  pendingApk.setValue(null);
                  ComposeHelpers.installUpdate((MainViewModel)this.second, context, apk);
               }
            }
            return Unit.INSTANCE;
         }
         case 2: {
            LazyListScope scope = (LazyListScope)argument;
            Intrinsics.checkNotNullParameter(scope, "$this$LazyRow");
            EnumEntries options = ViewMode.getEntries();
            ConfigLambda keyLambda = new ConfigLambda(25);
            // One item is added per ViewMode entry, followed by a single chip item after them.
            int count = options.size();
            // The keys and content types are both built over options, the same list whose size is
            // the item count.
            LazyListItemWrapper keys = new LazyListItemWrapper(keyLambda, 20, options);
            ItemAccessor contentTypes = new ItemAccessor(options, 0);
            Function1 onSelect = (Function1)this.second;
            ConnectionsUiState filterState = (ConnectionsUiState)this.first;
            ProfileRowContent rowContent = new ProfileRowContent(options, filterState, onSelect, 0);
            scope.items(count, keys, contentTypes, new ComposableLambdaImpl(-632812321, true, rowContent));
            Function1 onToggle = (Function1)this.third;
            ConnectionsContentLambda chipContent = new ConnectionsContentLambda(filterState, 3, onToggle);
            // The chip uses the fixed key active_only_chip. Lazy list keys must be unique, so no
            // ViewMode item key may equal it.
            scope.item("active_only_chip", null, new ComposableLambdaImpl(-1422420705, true, chipContent));
            return Unit.INSTANCE;
         }
         default: {
            LazyListScope scope = (LazyListScope)argument;
            Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
            ItemKeys keyLambda = new ItemKeys(2);
            List items = (List)this.second;
            // One row per list entry; an empty list adds no rows.
            int count = items.size();
            LazyListItemWrapper keys = new LazyListItemWrapper(keyLambda, 29, items);
            IndexedItemGetter contentTypes = new IndexedItemGetter(7, items);
            MutableState state = (MutableState)this.first;
            BentoColors colors = (BentoColors)this.third;
            // Every row gets the whole list along with the same MutableState and BentoColors.
            ProfileRowContent rowContent = new ProfileRowContent(items, state, colors, 3);
            scope.items(count, keys, contentTypes, new ComposableLambdaImpl(-632812321, true, rowContent));
            return Unit.INSTANCE;
         }
      }
   }
}
