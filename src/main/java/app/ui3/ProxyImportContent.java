/*
 * Handles a Uri result (possibly null) by launching a coroutine in scope that works on that Uri.
 * For id 0 the Uri is paired with the PendingExportDocument held in state and SaveProfileFileTask
 * is launched. For any other id the ImportMode held in state is read and ReadBackupFileTask is
 * launched. Nothing is launched for a null Uri.
 */
package app.ui3;

import android.content.Context;
import android.net.Uri;
import androidx.compose.runtime.MutableState;
import app.coroutines.CoroutineLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class ProxyImportContent implements Function1 {
   public final int id;
   public final CoroutineScope scope;
   public final MutableState state;
   public final Context context;
   public final MainViewModel viewModel;

   public ProxyImportContent(CoroutineScope scope, MutableState state, Context context, MainViewModel viewModel, int id) {
      this.id = id;
      this.scope = scope;
      this.state = state;
      this.context = context;
      this.viewModel = viewModel;
   }

   public final Object invoke(Object result) {
      switch (this.id) {
         case 0: {
            Uri uri = (Uri)result;
            MutableState pending = this.state;
            PendingExportDocument document = (PendingExportDocument)pending.getValue();
            // The pending document is cleared before the null check. A null Uri therefore also
            // drops it, and a later result cannot reuse it.
            pending.setValue(null);
            if (uri != null && document != null) {
               MainViewModel viewModel = this.viewModel;
               Context context = this.context;
               SaveProfileFileTask task = new SaveProfileFileTask(context, uri, document, viewModel, null);
               CoroutineLauncher.launch(this.scope, null, null, task, 3);
            }

            return Unit.INSTANCE;
         }
         default: {
            Uri uri = (Uri)result;
            if (uri != null) {
               // Unlike id 0, this branch reads the mode from state but leaves state unchanged.
               ImportMode mode = (ImportMode)this.state.getValue();
               MainViewModel viewModel = this.viewModel;
               Context context = this.context;
               ReadBackupFileTask task = new ReadBackupFileTask(context, uri, mode, viewModel, null);
               CoroutineLauncher.launch(this.scope, null, null, task, 3);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
