/*
 * Runs the one-time setup of the libbox core for the whole process. It creates the base, working
 * and temp directories under the app's files and cache folders. It then passes these paths and
 * fixed runtime options to Libbox.setup, and sets the locale. An atomic flag stops repeated setup,
 * and a failure resets that flag so a later call can try again.
 */
package app.gateway;

import android.content.Context;

import app.model.DiagnosticsRepository;

import io.nekohasekai.libbox.Libbox;
import io.nekohasekai.libbox.SetupOptions;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

import ru.obnoro.proxyswitcher.telemetry.DiagnosticLogImpl;

public abstract class LibboxInitializer {
    /**
     * Set to true before setup starts. A second caller arriving during setup therefore returns at
     * once, even though setup may not have finished yet.
     */
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    public static void initialize(Context context, DiagnosticsRepository diagnosticsRepository) throws Exception {
        if (initialized.compareAndSet(false, true)) {
            try {
                // The layout is files/libbox as base, files/libbox/work as working path and
                // cache/libbox as temp path. mkdirs results are ignored, so directories that
                // already exist are fine.
                File file = new File(context.getFilesDir(), "libbox");
                file.mkdirs();
                File workDir = new File(file, "work");
                workDir.mkdirs();
                File tempDir = new File(context.getCacheDir(), "libbox");
                tempDir.mkdirs();
                SetupOptions setupOptions = new SetupOptions();
                setupOptions.setBasePath(file.getAbsolutePath());
                setupOptions.setWorkingPath(workDir.getAbsolutePath());
                setupOptions.setTempPath(tempDir.getAbsolutePath());
                setupOptions.setFixAndroidStack(true);
                setupOptions.setLogMaxLines(300);
                setupOptions.setDebug(false);
                setupOptions.setCrashReportSource("ProxyVpnService");
                setupOptions.setAppVersion("10100");
                setupOptions.setAppMarketingVersion("1.0.1");
                setupOptions.setOomKillerEnabled(false);
                setupOptions.setOomKillerDisabled(true);
                setupOptions.setPowerReportEnabled(false);
                Libbox.setup(setupOptions);
                // A locale failure is caught on its own, so it neither resets the flag nor fails
                // initialization.
                try {
                    Libbox.setLocale("ru");
                } catch (Throwable error) {
                    Z0.g_2.x(error);
                }
            } catch (Exception e) {
                // Clearing the flag lets the next initialize call retry the whole setup.
                initialized.set(false);
                // Logging happens only when a repository is given, and that repository is cast to
                // DiagnosticLogImpl.
                if (diagnosticsRepository != null) {
                    ((DiagnosticLogImpl) diagnosticsRepository).logError("Ошибка инициализации ядра libbox", e);
                }
                // The original exception is rethrown after logging, so the caller still sees the
                // failure.
                throw e;
            }
        }
    }
}
