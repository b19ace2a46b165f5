package app.update;

/**
 * Outcome of a verified update manifest: UpToDate or Available. Sealed, so UpdateChecker's when
 * covers both.
 */
public sealed interface UpdateDecision permits Available, UpToDate {
}
