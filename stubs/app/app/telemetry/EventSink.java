// Stand-in for an R8-merged callback interface that MultiAdapter implements: androidx.profileinstaller's DiagnosticsCallback (the install result code with its extras, the compressed-profile notice) merged with an availability check and a reset hook.
package app.app.telemetry;

import java.io.Serializable;

public interface EventSink {
    void onInstallResult(int resultCode, Serializable extras);

    void onDiagnosticCompressed();

    boolean isAvailable();

    void onReset();
}
