/*
 * Reacts to each ProxyAction by dispatching on its subtype. It can start an ErrorNotifyTask on the
 * coroutine scope, request notification and install permission for a connect, open a save dialog
 * for an export, share a diagnostics file through a chooser, or install an APK. The handoff
 * between a launched request and its later result goes through the H.c0_2 fields. The handler
 * writes the pending payload before calling a launcher and clears it if that call throws. Most
 * launcher failures become MainViewModel.showMessage calls; a failed notification request instead
 * falls back to requestInstallPermission.
 */
package app.ui3;

import kotlin.NoWhenBranchMatchedException;
import E.V1_2;
import E.Y1_2;

import app.ui.ComposeHelpers;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.List;

/**
 * Collects ProxyAction events and handles five subtypes. Any other subtype throws
 * NoWhenBranchMatchedException, so adding an event type requires a branch here.
 */
public final class DiagnosticsEffectHandler implements Q1.e_2 {
    public final Y1_2 launcher;
    public final N1.y_2 scope;
    public final Context context;
    /**
     * Written with each ShowMessage's isError value.
     */
    public final H.c0_2 permissionGranted;
    /**
     * Set TRUE once the notification permission has been requested, so later connect events skip
     * that request.
     */
    public final H.c0_2 notificationsEnabled;
    /**
     * Holds the RequestVpnConnect passwordOverride from just before the notification request is
     * launched; cleared if launching throws.
     */
    public final H.c0_2 pendingFile;
    public final c.i_2 notificationLauncher;
    public final MainViewModel viewModel;
    public final c.i_2 installLauncher;
    /**
     * Holds a PendingExportDocument from just before exportLauncher is called; cleared if that
     * call throws.
     */
    public final H.c0_2 pendingExport;
    public final c.i_2 exportLauncher;
    /**
     * Holds the APK File while the unknown-sources settings screen is requested; cleared if
     * opening it throws.
     */
    public final H.c0_2 pendingInstall;
    public final c.i_2 unknownSourcesLauncher;

    public DiagnosticsEffectHandler(Y1_2 launcher, N1.y_2 scope, Context context, H.c0_2 permissionGranted, H.c0_2 notificationsEnabled, H.c0_2 pendingFile, c.i_2 notificationLauncher, MainViewModel viewModel, c.i_2 installLauncher, H.c0_2 pendingExport, c.i_2 exportLauncher, H.c0_2 pendingInstall, c.i_2 unknownSourcesLauncher) {
        this.launcher = launcher;
        this.scope = scope;
        this.context = context;
        this.permissionGranted = permissionGranted;
        this.notificationsEnabled = notificationsEnabled;
        this.pendingFile = pendingFile;
        this.notificationLauncher = notificationLauncher;
        this.viewModel = viewModel;
        this.installLauncher = installLauncher;
        this.pendingExport = pendingExport;
        this.exportLauncher = exportLauncher;
        this.pendingInstall = pendingInstall;
        this.unknownSourcesLauncher = unknownSourcesLauncher;
    }

    @Override
    public final Object c(Object value, s1.d_2 continuation) {
        // A value that is not a ProxyAction throws ClassCastException here.
        ProxyAction event = (ProxyAction) value;
        boolean isShowMessage = event instanceof ShowMessage;
        kotlin.Unit unit = o1.x_2.a;
        MainViewModel viewModel = this.viewModel;
        Context context = this.context;
        if (isShowMessage) {
            Boolean isError = ((ShowMessage) event).isError;
            permissionGranted.setValue(isError);
            Y1_2 session = this.launcher;
            // If launcher.b currently holds a non-null V1_2, a() is called on it before the new
            // ErrorNotifyTask is started with N1.A_2.s.
            V1_2 active = (V1_2) session.b.getValue();
            if (active != null) {
                active.a();
            }
            ErrorNotifyTask task = new ErrorNotifyTask(session, event, null);
            N1.A_2.s(this.scope, null, null, task, 3);
        } else if (event instanceof RequestVpnConnect) {
            int sdk = Build.VERSION.SDK_INT;
            c.i_2 installLauncher = this.installLauncher;
            H.c0_2 pendingFile = this.pendingFile;
            // POST_NOTIFICATIONS is a runtime permission only from API 33 on, so older devices go
            // straight to the install-permission request below.
            if (sdk >= 33) {
                H.c0_2 notificationsEnabled = this.notificationsEnabled;
                // Both conditions must hold: notificationsEnabled is still FALSE, and K1.q_2.m
                // returns non-zero for the permission. Setting the flag TRUE before launching
                // means any later connect event takes the direct path.
                if (!((Boolean) notificationsEnabled.getValue()).booleanValue() && K1.q_2.m(context, "android.permission.POST_NOTIFICATIONS") != 0) {
                    notificationsEnabled.setValue(Boolean.TRUE);
                    RequestVpnConnect request = (RequestVpnConnect) event;
                    pendingFile.setValue(request.passwordOverride);
                    c.i_2 notificationLauncher = this.notificationLauncher;
                    Object result;
                    try {
                        notificationLauncher.a("android.permission.POST_NOTIFICATIONS");
                        result = unit;
                    } catch (Throwable e) {
                        result = Z0.g_2.x(e);
                    }
                    // If launching throws, the pending password is dropped and the
                    // install-permission request happens right away instead.
                    if (result instanceof o1.k_2) {
                        pendingFile.setValue(null);
                        ComposeHelpers.requestInstallPermission(viewModel, pendingFile, installLauncher, request.passwordOverride);
                    }
                    // Returning here skips the call below, so when the launch succeeds, this
                    // handler does not call requestInstallPermission itself.
                    return unit;
                }
            }
            ComposeHelpers.requestInstallPermission(viewModel, pendingFile, installLauncher, ((RequestVpnConnect) event).passwordOverride);
        } else if (event instanceof ExportDocument) {
            ExportDocument exportDocument = (ExportDocument) event;
            // The JSON and success message are parked in pendingExport before the dialog opens,
            // because exportLauncher.a receives only the suggested file name.
            PendingExportDocument pending = new PendingExportDocument(exportDocument.jsonContent, exportDocument.successMessage);
            H.c0_2 pendingExportState = this.pendingExport;
            pendingExportState.setValue(pending);
            c.i_2 exportLauncher = this.exportLauncher;
            Object result;
            try {
                exportLauncher.a(((ExportDocument) event).suggestedFileName);
                result = unit;
            } catch (Throwable e) {
                result = Z0.g_2.x(e);
            }
            if (o1.l_2.a(result) != null) {
                pendingExportState.setValue(null);
                viewModel.showMessage("Не удалось открыть диалог сохранения файла.", true);
            }
        } else if (event instanceof ShareDiagnosticsFile) {
            File file = ((ShareDiagnosticsFile) event).file;
            // A missing file is reported without attempting the share.
            if (!file.exists()) {
                viewModel.showMessage("Файл журнала не найден.", true);
            } else {
                Object result;
                try {
                    result = FileProvider.d(context, file);
                } catch (Throwable e) {
                    result = Z0.g_2.x(e);
                }
                // When FileProvider.d did not throw, its result is the Uri shared below; otherwise
                // a preparation error is shown.
                if (o1.l_2.a(result) == null) {
                    Uri uri = (Uri) result;
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    intent.putExtra("android.intent.extra.SUBJECT", "Журнал диагностики ProxySwitcher 1.0.1");
                    // The Uri goes both into EXTRA_STREAM and into ClipData. Flag 1 is
                    // Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read the
                    // Uri.
                    intent.setClipData(ClipData.newRawUri("ProxySwitcher Diagnostics", uri));
                    intent.addFlags(1);
                    Intent chooser = Intent.createChooser(intent, "Поделиться журналом диагностики");
                    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which is needed when starting an
                    // activity from a Context that is not an Activity.
                    chooser.addFlags(268435456);
                    Object started;
                    try {
                        context.startActivity(chooser);
                        started = unit;
                    } catch (Throwable e) {
                        started = Z0.g_2.x(e);
                    }
                    // Starting the chooser can throw, for example when no activity handles it;
                    // that case only shows a message.
                    if (o1.l_2.a(started) != null) {
                        viewModel.showMessage("Не удалось открыть меню отправки на этом устройстве.", true);
                    }
                } else {
                    viewModel.showMessage("Не удалось подготовить файл журнала для отправки.", true);
                }
            }
        } else {
            if (!(event instanceof LaunchApkInstaller)) {
                throw new NoWhenBranchMatchedException();
            }
            c.i_2 unknownSourcesLauncher = this.unknownSourcesLauncher;
            File apkFile = ((LaunchApkInstaller) event).apkFile;
            // Without install permission, the APK is parked in pendingInstall, the user is told
            // that installation continues on return, and the per-app unknown-sources settings for
            // this package are opened.
            if (!context.getPackageManager().canRequestPackageInstalls()) {
                H.c0_2 pendingInstallState = this.pendingInstall;
                pendingInstallState.setValue(apkFile);
                List hints = MainViewModel.unknownSourcesHints;
                viewModel.showMessage("Разрешите установку обновлений ProxySwitcher и вернитесь назад — установка продолжится автоматически.", false);
                Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + context.getPackageName()));
                Object result;
                try {
                    unknownSourcesLauncher.a(intent);
                    result = unit;
                } catch (Throwable e) {
                    result = Z0.g_2.x(e);
                }
                // If the settings screen cannot be launched, the parked APK is dropped and the
                // user is told to grant the permission manually.
                if (result instanceof o1.k_2) {
                    pendingInstallState.setValue(null);
                    viewModel.showMessage("Откройте Настройки Android и разрешите установку неизвестных приложений для ProxySwitcher.", true);
                }
            } else {
                // When permission is already granted, installation starts at once and
                // pendingInstall is left untouched.
                ComposeHelpers.installApk(viewModel, context, apkFile);
            }
        }
        return unit;
    }
}
