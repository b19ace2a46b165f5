package app.model;

/** Severity of a diagnostics entry. */
public enum DiagnosticLevel {
    Info,
    Warning,
    Error
}
