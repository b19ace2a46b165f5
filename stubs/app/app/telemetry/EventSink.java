// Stand-in for androidx.profileinstaller's DiagnosticsCallback as MultiAdapter implements it: the install result code with its extras, and the compressed-profile notice.
package app.app.telemetry;

import java.io.Serializable;

public interface EventSink {
    void onInstallResult(int resultCode, Serializable extras);

    void onDiagnosticCompressed();
}
