package app.model;

/** The diagnostics log as the app's parts see it; DiagnosticLogImpl is the one implementation. */
public interface DiagnosticsRepository {

    void logInfo(String message);

    void logWarning(String message);

    void logError(String message, Throwable error);
}
