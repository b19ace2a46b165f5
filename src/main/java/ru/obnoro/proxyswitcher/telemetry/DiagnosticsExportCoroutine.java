/*
 * Builds the diagnostics export file as a Kotlin suspend lambda whose work runs entirely in
 * invokeSuspend, with no suspension point. It reads the known secrets and a timestamp from a
 * DiagnosticLogImpl. Then, holding that log's lock, it writes a header, the redacted state file
 * and a size-capped tail of the redacted log files into a temporary file. The temporary file is
 * handed to DiagnosticLogImpl.replaceFile and the export file is returned; the temporary file is
 * deleted afterwards if it still exists. The secret list taken at the start governs every line
 * that LogSanitizer redacts.
 */
package ru.obnoro.proxyswitcher.telemetry;

import adapter.ErrorNotifyTask;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import app.update.CleanupFileFilter;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.UUID;

/** Writes the diagnostics export: a header, the redacted state file and the newest redacted log lines. */
public final class DiagnosticsExportCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DiagnosticLogImpl diagnosticLog;

    /**
     * Arity 2 is given to SuspendLambda to match the two arguments of invoke.
     */
    public DiagnosticsExportCoroutine(DiagnosticLogImpl diagnosticLog, Continuation continuation) {
        super(2, continuation);
        this.diagnosticLog = diagnosticLog;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // Each call gets a fresh instance through create before running, so one lambda object can
        // be started more than once.
        return ((DiagnosticsExportCoroutine) create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        return new DiagnosticsExportCoroutine(this.diagnosticLog, continuation);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // On success the export File is returned; any throwable, checked or not, leaves through
        // sneakyThrow.
        try {
            Z0.g_2.K(o);
            DiagnosticLogImpl log = this.diagnosticLog;
            List secrets;
            // The secrets are read from log.redactions under log.lock, the same lock that later
            // guards the file work.
            synchronized (log.lock) {
                secrets = p1.l_2.c1(log.redactions);
            }
            // The clock is read outside the lock and must yield a Number, which is unboxed to
            // epoch milliseconds.
            Instant instant = Instant.ofEpochMilli(((Number) log.clockMillis.invoke()).longValue());
            String timestamp = DiagnosticLogImpl.isoSecondsFormat.format(instant);
            // Directory creation, writing and replacement all happen under log.lock, so two
            // exports on the same log do not interleave.
            synchronized (log.lock) {
                log.ensureDirectory();
                File exportFile = new File(log.logDir, "proxyswitcher-diagnostics-export.log");
                // Content goes to a uniquely named temporary file first, so the export file is
                // only reached through replaceFile after a write that ended without error.
                File tempFile = new File(log.logDir, ".export-" + UUID.randomUUID() + ".tmp");
                try {
                    Charset charset = StandardCharsets.UTF_8;
                    // false opens the temporary file for overwrite rather than append; 8192 is the
                    // buffer size in chars.
                    BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(tempFile, false), charset), 8192);
                    Throwable writeError = null;
                    try {
                        writer.write("ProxySwitcher 1.0.1 (Android Diagnostics Export)\n");
                        writer.write("UTC: " + timestamp + "\n");
                        writer.write("ipv6Mode=system ipv6Captured=false networkPolicy=ipv6-excluded\n");
                        writer.write("------------------------------------------------------------\n");
                        // the state file is included only up to 128 KiB
                        if (log.stateFile.isFile() && log.stateFile.length() <= 131072L) {
                            // A state file that is not a regular file, or is larger than 131072
                            // bytes, is skipped together with its section header and separator.
                            InputStreamReader reader = new InputStreamReader(new FileInputStream(log.stateFile), charset);
                            String stateText;
                            Throwable readError = null;
                            try {
                                stateText = z0.o_2.e(reader);
                            } catch (Throwable e) {
                                readError = e;
                                throw e;
                            } finally {
                                z0.s_2.b(reader, readError);
                            }
                            LogSanitizer sanitizer = DiagnosticLogImpl.sanitizer;
                            // The state text is masked twice: first by redact with the known
                            // secrets, then by redactKnownSecrets, which applies the IPv4 and IPv6
                            // patterns.
                            String redactedState = LogSanitizer.redactKnownSecrets(LogSanitizer.redact(stateText, secrets));
                            writer.write("state.json:\n");
                            writer.write(redactedState);
                            writer.write("\n------------------------------------------------------------\n");
                        }
                        File[] files = log.logDir.listFiles(new CleanupFileFilter(1));
                        List logFiles = files != null ? p1.k_2.c0(files) : p1.t_2.d;
                        ErrorNotifyTask byLog = new ErrorNotifyTask(6, log);
                        ErrorNotifyTask byLogThen = new ErrorNotifyTask(7, byLog);
                        // The log files are ordered by a comparator built from ErrorNotifyTask
                        // instances; the loop below walks that order from its last element
                        // backwards.
                        List sortedFiles = p1.l_2.X0(logFiles, new ErrorNotifyTask(8, byLogThen));
                        ArrayList collected = new ArrayList<>();
                        Iterator iterator = new K1.i_2(sortedFiles).iterator();
                        // at most 1 MiB of log lines, newest first
                        int remaining = 1048576;
                        // previous() on the underlying ListIterator moves from the end of
                        // sortedFiles towards its start.
                        while (((ListIterator) ((R.B_2) iterator).e).hasPrevious()) {
                            File logFile = (File) ((ListIterator) ((R.B_2) iterator).e).previous();
                            // Once the budget reaches zero, every remaining file is skipped.
                            if (remaining <= 0) {
                                break;
                            }
                            if (logFile.isFile()) {
                                List fileLines;
                                try {
                                    // An unreadable file (IOException) counts as empty; any other
                                    // exception aborts the whole export.
                                    fileLines = FilesKt.readLines(logFile, StandardCharsets.UTF_8);
                                } catch (Exception e) {
                                    if (!(e instanceof IOException)) {
                                        throw e;
                                    }
                                    fileLines = p1.t_2.d;
                                }
                                // Each file is read from its last line backwards, so the newest
                                // lines survive the cap.
                                for (int index = fileLines.size() - 1; index >= 0; index--) {
                                    LogSanitizer sanitizer = DiagnosticLogImpl.sanitizer;
                                    // Each line is redacted with the secrets and then flattened by
                                    // sanitizeWhitespace, so a line break inside a logged value
                                    // cannot split it, and its length is capped.
                                    String line = LogSanitizer.sanitizeWhitespace(LogSanitizer.redact((String) fileLines.get(index), secrets));
                                    // The cost is the UTF-8 byte length plus one for the newline
                                    // written later; for example "abc" costs 4.
                                    int size = line.getBytes(StandardCharsets.UTF_8).length + 1;
                                    // The first line that does not fit ends collection altogether,
                                    // even if shorter older lines would still fit: remaining
                                    // becomes 0, this loop breaks, and the file loop stops at its
                                    // next check.
                                    if (size > remaining) {
                                        remaining = 0;
                                        break;
                                    }
                                    collected.add(line);
                                    remaining -= size;
                                }
                            }
                        }
                        // lines were collected newest first; write them in chronological order
                        for (int index = collected.size() - 1; index >= 0; index--) {
                            writer.write((String) collected.get(index));
                            writer.write("\n");
                        }
                        writer.flush();
                    } catch (Throwable e) {
                        writeError = e;
                        throw e;
                    } finally {
                        z0.s_2.b(writer, writeError);
                    }
                    // Replacement happens only after the writer finished without error; the export
                    // path is what the caller receives.
                    DiagnosticLogImpl.replaceFile(log, tempFile, exportFile);
                    return exportFile;
                } finally {
                    // Runs on success and on failure alike, removing the temporary file if it is
                    // still present.
                    if (tempFile.exists()) {
                        tempFile.delete();
                    }
                }
            }
        } catch (Throwable e) {
            // The original throwable is rethrown as it is, so callers see its real type rather
            // than a wrapper.
            throw sneakyThrow(e);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so this unchecked cast lets a
        // checked exception escape undeclared; the RuntimeException return type only allows the
        // form throw sneakyThrow(e), and the method never returns.
        throw (T) thrown;
    }
}
