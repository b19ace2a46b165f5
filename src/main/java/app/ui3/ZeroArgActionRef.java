/*
 * Adapts zero-argument callbacks onto a single function-reference object whose invoke switches on
 * switchId. The branches variously clear the diagnostic log, dispatch profile and backup tasks,
 * cancel an update download, refresh, or open the licenses dialog on a MainViewModel. Others
 * create a content capture session, clear view focus, return bounds, or produce a positive process
 * id. The bound receiver this.e is cast per branch, so the id and receiver must match.
 */
package app.ui3;

import app.proxy.BackupRestoreCoroutine;
import app.update.UpdateChecker;
import ru.obnoro.proxyswitcher.telemetry.DiagnosticLogImpl;
import ru.obnoro.proxyswitcher.telemetry.LogSanitizer;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import java.net.HttpURLConnection;

public final class ZeroArgActionRef extends C1.i_2 implements B1.a {
   /**
    * Chooses the branch of invoke; it is never changed after construction.
    */
   public final int switchId;

   public ZeroArgActionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int switchId) {
      super(arity, flags, owner, receiver, name, signature);
      this.switchId = switchId;
   }

   /**
    * Builds a zero-argument MainViewModel reference. Id 0 and any id outside 1..6 take the
    * clearDiagnosticsScreen names.
    */
   public ZeroArgActionRef(int switchId, Object receiver) {
      this(0, receiver, MainViewModel.class, nameOf(switchId), signatureOf(switchId), 0, switchId);
   }

   @Override
   public final Object invoke() {
      switch (this.switchId) {
         case 0: {
            MainViewModel viewModel = (MainViewModel)this.e;
            DiagnosticLogImpl log = (DiagnosticLogImpl)viewModel.diagnosticsRepository;
            // Both the entry list and the published state are emptied while holding log.lock, so
            // code that takes the same lock never sees one cleared without the other.
            synchronized (log.lock) {
               log.recentEntries.clear();
               Q1.F_2 stateStore = log.stateStore;
               kotlin.collections.EmptyList empty = p1.t_2.d;
               stateStore.getClass();
               stateStore.i(null, empty);
            }
            viewModel.showMessage("Экран журнала очищен.", false);
            return o1.x_2.a;
         }
         case 1: {
            MainViewModel viewModel = (MainViewModel)this.e;
            viewModel.getClass();
            // Branches 1 and 6 dispatch the same task type, differing only in its last argument (0
            // and 7).
            MainViewModel.dispatchAction(viewModel, new ProfileActionTask(viewModel, null, 0));
            return o1.x_2.a;
         }
         case 2: {
            MainViewModel viewModel = (MainViewModel)this.e;
            viewModel.getClass();
            MainViewModel.dispatchAction(viewModel, new BackupRestoreCoroutine(viewModel, null));
            return o1.x_2.a;
         }
         case 3: {
            UpdateChecker updater = (UpdateChecker)((MainViewModel)this.e).updateRepository;
            // The cancel flag is set before the connection is detached. getAndSet(null) lets only
            // one caller receive and disconnect a given connection, and any failure is caught and
            // handed to Z0.g_2.x.
            updater.cancelRequested.set(true);
            try {
               HttpURLConnection connection = (HttpURLConnection)updater.activeCall.getAndSet(null);
               if (connection != null) {
                  connection.disconnect();
               }
            } catch (Throwable error) {
               Z0.g_2.x(error);
            }
            // The job is claimed with getAndSet(null) in the same way, so a repeated cancel finds
            // null and does nothing.
            N1.X_2 job = (N1.X_2)updater.downloadJob.getAndSet(null);
            if (job != null) {
               job.a(null);
            }
            return o1.x_2.a;
         }
         case 4:
            ((MainViewModel)this.e).refreshAll();
            return o1.x_2.a;
         case 5: {
            Q1.F_2 dialogState = ((MainViewModel)this.e).licensesDialogState;
            Boolean shown = Boolean.TRUE;
            dialogState.getClass();
            dialogState.i(null, shown);
            return o1.x_2.a;
         }
         case 6: {
            MainViewModel viewModel = (MainViewModel)this.e;
            viewModel.getClass();
            MainViewModel.dispatchAction(viewModel, new ProfileActionTask(viewModel, null, 7));
            return o1.x_2.a;
         }
         case 7: {
            View view = (View)this.e;
            // The call on u0.g_2 runs only on API level 30 and above. The session lookup runs on
            // every level, and a null session yields null.
            if (Build.VERSION.SDK_INT >= 30) {
               u0.g_2.a(view, 1);
            }
            ContentCaptureSession session = u0.f_2.a(view);
            return session == null ? null : new u0.d_2(session, view);
         }
         case 8: {
            r0.t_2 view = (r0.t_2)this.e;
            // Focus is cleared only when the view or one of its descendants holds it.
            if (view.isFocused() || view.hasFocus()) {
               view.clearFocus();
            }
            return o1.x_2.a;
         }
         case 9:
            return ((r0.t_2)this.e).u();
         default: {
            ((LogSanitizer)this.e).getClass();
            int processId = 0;
            try {
               processId = android.os.Process.myPid();
            } catch (Throwable ignored) {
            }
            // Fall back to a positive pseudo id when the pid is unavailable.
            if (processId <= 0) {
               // The unsigned shift makes the value non-negative. For example, a hash of
               // 0x80000001 gives 0x40000000, and a hash of 0 or 1 gives 0, which the next check
               // raises to 1.
               processId = System.identityHashCode(Runtime.getRuntime()) >>> 1;
               if (processId < 1) {
                  processId = 1;
               }
            }
            return processId;
         }
      }
   }

   /**
    * Metadata for the superclass only. Ids 1..6 have their own names, and all others, including 0,
    * map to clearDiagnosticsScreen.
    */
   private static String nameOf(int switchId) {
      String name;
      switch (switchId) {
         case 1:
            name = "checkForUpdatesManual";
            break;
         case 2:
            name = "downloadOrInstallUpdate";
            break;
         case 3:
            name = "cancelUpdateDownload";
            break;
         case 4:
            name = "openWhatsNewDialog";
            break;
         case 5:
            name = "openLicensesDialog";
            break;
         case 6:
            name = "requestExportBackup";
            break;
         default:
            name = "clearDiagnosticsScreen";
      }

      return name;
   }

   /**
    * Parallel to nameOf, with the same default. Changing one without the other leaves name and
    * signature out of step.
    */
   private static String signatureOf(int switchId) {
      String signature;
      switch (switchId) {
         case 1:
            signature = "checkForUpdatesManual()V";
            break;
         case 2:
            signature = "downloadOrInstallUpdate()V";
            break;
         case 3:
            signature = "cancelUpdateDownload()V";
            break;
         case 4:
            signature = "openWhatsNewDialog()V";
            break;
         case 5:
            signature = "openLicensesDialog()V";
            break;
         case 6:
            signature = "requestExportBackup()V";
            break;
         default:
            signature = "clearDiagnosticsScreen()V";
      }

      return signature;
   }
}
