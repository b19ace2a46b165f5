/*
 * Keeps an in-memory ring of recent diagnostic entries and a size-rotated text log under the app's
 * diagnostics directory, masking registered secrets in messages before they are stored. Every log
 * call ends in appendEntry, which formats one line, pushes the entry into the bounded buffer and
 * the state flow exposed through stateScope, then rotates, appends and prunes the log file. One
 * lock object guards the redaction set, the buffer and all file work, and StateSaveAction takes
 * the same lock for state.json. Secrets must be registered through registerSecret before messages
 * containing them are logged, because redact only masks what the set holds at call time.
 */
package ru.obnoro.proxyswitcher.telemetry;

import adapter.ErrorNotifyTask;
import app.model.AuthorizationStatus;
import app.model.DiagnosticEntry;
import app.model.DiagnosticLevel;
import app.model.DiagnosticsRepository;
import app.model.VpnSessionState;
import app.proxy.ui.HttpConfig;
import app.ui2.PrimitiveDecoder;
import app.ui3.ZeroArgActionRef;
import app.update.CleanupFileFilter;

import app.util.MessageFormatter;

import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.json.Json;

import kotlin.jvm.internal.Intrinsics;

import text.Regex;
import text.StringChecks;
import text.StringUtils;

import kotlin.collections.ArrayDeque;
import collections.ByteArrays;
import collections.CollectionUtils;
import kotlin.collections.EmptyList;

import flow.FlowUtils;
import flow.ReadonlyStateFlow;
import Q1.StateFlowImpl;

import files.FileCopier;

import streams.Closer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;


public final class DiagnosticLogImpl implements DiagnosticsRepository {
    /**
     * UTC stamp of the form yyyyMMdd'T'HHmmssSSS'Z' (8 date digits, T, 9 time digits, Z), used for
     * the session name and for rotated archive names; the fixed width makes those names sort by
     * time as plain text.
     */
    public static final DateTimeFormatter archiveTimestampFormat;
    public static final Json jsonFormat;
    /**
     * ISO-8601 UTC with milliseconds; prefixes each line written to the log file.
     */
    public static final DateTimeFormatter isoMillisFormat;
    /**
     * Seconds-precision UTC; StateSaveAction uses it for the timestamp in state.json.
     */
    public static final DateTimeFormatter isoSecondsFormat;
    public static final LogSanitizer sanitizer;
    /**
     * Carries no zone; appendEntry formats a ZonedDateTime in the system default zone for the
     * entry's display time.
     */
    public static final DateTimeFormatter timeFormat;
    public static final Regex ansiEscapePattern;
    public static final Regex urlPattern;
    public static final Regex jsonSecretPattern;
    public static final Regex authorizationHeaderPattern;
    public static final Regex authSchemePattern;
    public static final Regex keyValueSecretPattern;
    public static final Regex ipv4Pattern;
    public static final Regex ipv6Pattern;
    public final File currentLogFile;
    public final File logDir;
    /**
     * Starts as an empty list; appendEntry sets its value to the buffered entries after each
     * entry.
     */
    public final StateFlowImpl stateStore = FlowUtils.mutableStateFlow(EmptyList.INSTANCE);
    public final ReadonlyStateFlow stateScope;
    public final File stateFile;

    /**
     * Set to 2,097,152 (2 MiB) in the constructor; rotateIfNeeded compares the current size plus
     * the incoming line against it.
     */
    public final int maxFileBytes;
    /**
     * Upper bound on files accepted by the prune filter; the current file counts toward it when it
     * exists.
     */
    public final int maxSessionFiles;
    /**
     * Capacity of recentEntries: once 300 entries are held, appendEntry drops the oldest before
     * adding.
     */
    public final int maxBufferedLines;
    public final Function0 processIdProvider;
    public final Function0 clockMillis;
    /**
     * Guards redactions, recentEntries, state flow updates and every log or state file write, so
     * disk I/O done while holding it delays other callers.
     */
    public final Object lock = new Object();
    /**
     * Insertion-ordered set of literal strings to mask; identical forms produced by different
     * encodings are stored once.
     */
    public final LinkedHashSet redactions = new LinkedHashSet();
    /**
     * Incremented before use, so the first entry gets sequence 1.
     */
    public final AtomicLong sequence = new AtomicLong(0);
    public final ArrayDeque recentEntries;
    /**
     * Fixed at construction, so the live file and every archive this instance rotates share the
     * same session- prefix.
     */
    public final String sessionStamp;

    /**
     * Moves file onto file2, preferring rename and falling back to copy-then-delete. When the
     * target exists and rename fails, the target is deleted and the rename retried before copying.
     * An IOException from the copy propagates to the caller.
     */
    public static final void replaceFile(DiagnosticLogImpl diagnosticLogImpl, File file, File file2) throws IOException {
        if (file2.exists() && !file.renameTo(file2)) {
            file2.delete();
            if (!file.renameTo(file2)) {
                FileCopier.copy(file, file2);
                file.delete();
            }
        } else if (!file2.exists() && !file.renameTo(file2)) {
            FileCopier.copy(file, file2);
            file.delete();
        }
    }

    static {
        // Locale.US keeps digits ASCII regardless of device locale; formatting an Instant with
        // date fields requires a zone, hence withZone(UTC).
        DateTimeFormatter withZone = DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmssSSS'Z'", Locale.US).withZone(ZoneOffset.UTC);
        Intrinsics.checkNotNullExpressionValue(withZone, "withZone(...)");
        archiveTimestampFormat = withZone;
        // Shared with addRedaction for JSON escaping and with StateSaveAction for state.json.
        jsonFormat = PrimitiveDecoder.createJson(new HttpConfig(5));
        sanitizer = new LogSanitizer();
        DateTimeFormatter withZone2 = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).withZone(ZoneOffset.UTC);
        Intrinsics.checkNotNullExpressionValue(withZone2, "withZone(...)");
        isoSecondsFormat = withZone2;
        DateTimeFormatter withZone3 = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).withZone(ZoneOffset.UTC);
        Intrinsics.checkNotNullExpressionValue(withZone3, "withZone(...)");
        isoMillisFormat = withZone3;
        DateTimeFormatter ofPattern = DateTimeFormatter.ofPattern("HH:mm:ss", Locale.US);
        Intrinsics.checkNotNullExpressionValue(ofPattern, "ofPattern(...)");
        timeFormat = ofPattern;
    }

    public DiagnosticLogImpl(android.content.Context app) {
        this.logDir = new File(app.getFilesDir(), "diagnostics");
        this.maxFileBytes = 2097152;
        this.maxSessionFiles = 5;
        this.maxBufferedLines = 300;
        this.processIdProvider = new ZeroArgActionRef(0, sanitizer, LogSanitizer.class, "resolveProcessId", "resolveProcessId()I", 0, 10);
        this.clockMillis = CurrentTimeMillisClock.CLOCK;
        // Pre-sized to maxBufferedLines.
        this.recentEntries = new ArrayDeque(300);
        // A single clock read names the session file; two instances created in the same
        // millisecond get the same name and append to the same file.
        String s3 = DiagnosticLogImpl.archiveTimestampFormat.format(Instant.ofEpochMilli(((Number) ((CurrentTimeMillisClock) this.clockMillis).invoke()).longValue()));
        Intrinsics.checkNotNullExpressionValue(s3, "format(...)");
        this.sessionStamp = s3;
        this.currentLogFile = new File(this.logDir, MessageFormatter.concat("session-", this.sessionStamp, ".log"));
        this.stateFile = new File(this.logDir, "state.json");
        this.stateScope = new ReadonlyStateFlow(this.stateStore);
        // Creates the directory and trims files left by earlier sessions before any write, under
        // the lock like every other file operation.
        synchronized (this.lock) {
            ensureDirectory();
            pruneOldLogs();
        }
    }

    /**
     * Adds the secret in each form it may take in a log: raw, standard Base64, URL-safe Base64
     * without padding, form URL-encoded, that encoding with '+' replaced by %20, and the
     * JSON-escaped body. Example: for a b the URL forms are a+b and a%20b; for a"b the JSON form
     * is a\"b. URLEncoder turns a literal '+' into %2B, so the replace only affects spaces. Only
     * registerSecret calls this, and it holds lock, which the set needs.
     */
    public final void addRedaction(String str) throws UnsupportedEncodingException {
        this.redactions.add(str);
        Charset charset = StandardCharsets.UTF_8;
        Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
        byte[] bytes = str.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        this.redactions.add(Base64.getEncoder().encodeToString(bytes));
        this.redactions.add(Base64.getUrlEncoder().withoutPadding().encodeToString(bytes));
        String strEncode = URLEncoder.encode(str, "UTF-8");
        this.redactions.add(strEncode);
        Intrinsics.checkNotNull(strEncode);
        this.redactions.add(StringChecks.replace(strEncode, "+", "%20"));
        String jsonStr = jsonFormat.encodeToString(StringSerializer.INSTANCE, str);
        // Strips the quotes the serializer adds around the string; the length check keeps
        // substring from running on anything shorter than two characters.
        if (jsonStr.length() >= 2 && jsonStr.charAt(0) == '\"' && StringUtils.last(jsonStr) == '\"') {
            String strSubstring = jsonStr.substring(1, jsonStr.length() - 1);
            Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
            this.redactions.add(strSubstring);
        }
    }

    /**
     * The result of mkdirs is not checked, so a failure only shows up when the next write fails.
     */
    public final void ensureDirectory() {
        if (this.logDir.exists()) {
            return;
        }
        this.logDir.mkdirs();
    }

    public final String getLogDirectoryPath() {
        String absolutePath = this.logDir.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
        return absolutePath;
    }

    public final void logInfo(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        appendEntry(DiagnosticLevel.Info, "app.info", redact(message));
    }

    public final void logWarning(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        appendEntry(DiagnosticLevel.Warning, "app.warn", redact(message));
    }

    /**
     * Only the message is redacted; from the throwable, only class names of up to three links in
     * the cause chain are appended, never their messages. Example: an IOException caused by a
     * SocketTimeoutException gives "msg [IOException <- SocketTimeoutException]".
     */
    public final void logError(String message, Throwable error) {
        Intrinsics.checkNotNullParameter(message, "message");
        String str = redact(message);
        if (error != null) {
            ArrayList arrayList = new ArrayList(3);
            Throwable th = error;
            int i3 = 0;
            while (th != null && i3 < 3) {
                String simpleName = th.getClass().getSimpleName();
                // Anonymous classes have an empty simple name, so the text after the last '.' of
                // the class name is used, such as Outer$1.
                if (simpleName.length() == 0) {
                    simpleName = StringUtils.substringAfterLast(th.getClass().getName(), '.');
                }
                arrayList.add(StringUtils.take(80, simpleName));
                th = th.getCause();
                i3++;
            }
            // Each name is capped at 80 characters and the joined chain at 256, which bounds the
            // appended suffix.
            String causes = StringUtils.take(256, CollectionUtils.joinToString(arrayList, " <- ", null, null, null, 62));
            str = str + " [" + causes + "]";
        }
        appendEntry(DiagnosticLevel.Error, "app.error", str);
    }

    /**
     * Runs under lock just before an append. A missing or empty file is never rotated, so a single
     * oversized line still lands in the current file. Example: 2,097,000 bytes on disk plus a
     * 200-byte line gives 2,097,200 > 2,097,152, so the file is archived first as
     * session-<sessionStamp>-<nowStamp>-<8 hex>.log.
     */
    public final void rotateIfNeeded(int incomingBytes) {
        if (!this.currentLogFile.exists()) {
            return;
        }
        long length = this.currentLogFile.length();
        if (length > 0) {
            long j = length + incomingBytes;
            if (j > this.maxFileBytes) {
                String stamp = DiagnosticLogImpl.archiveTimestampFormat.format(Instant.ofEpochMilli(((Number) this.clockMillis.invoke()).longValue()));
                String string = UUID.randomUUID().toString();
                Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                // The first 8 hex digits of a random UUID keep two rotations within the same
                // millisecond from getting the same name.
                String suffix = StringUtils.take(8, StringChecks.replace(string, "-", ""));
                StringBuilder sb = new StringBuilder("session-");
                sb.append(this.sessionStamp);
                sb.append('-');
                sb.append(stamp);
                sb.append('-');
                sb.append(suffix);
                sb.append(".log");
                File file = new File(this.logDir, sb.toString());
                // After a successful rename currentLogFile no longer exists, so the next append
                // creates it anew and appendEntry prunes. If both rename and copy fail, the
                // current file stays and keeps growing.
                if (!this.currentLogFile.renameTo(file)) {
                    try {
                        FileCopier.copy(this.currentLogFile, file);
                        this.currentLogFile.delete();
                    } catch (IOException unused) {
                    }
                }
                pruneOldLogs();
            }
        }
    }

    /**
     * Returns early while the filter accepts at most maxSessionFiles files; a missing directory
     * makes listFiles return null, which counts as empty. Otherwise the other files are sorted
     * with the comparator, and every file after the first maxSessionFiles, less one when the
     * current file exists, is deleted. Example: seven matches including the current file leave six
     * archives; four are kept and two are deleted, leaving five.
     */
    public final void pruneOldLogs() {
        CleanupFileFilter DIAGNOSTIC_LOG_FILTER = new CleanupFileFilter(1);
        File[] files = this.logDir.listFiles(DIAGNOSTIC_LOG_FILTER);
        List<File> list = EmptyList.INSTANCE;
        if (files != null) {
            list = ByteArrays.toList(files);
        }
        if (list.size() <= this.maxSessionFiles) {
            return;
        }
        ArrayList archives = new ArrayList();
        for (Object obj : list) {
            // Comparing absolute paths keeps the file being written out of the deletion list.
            if (!Intrinsics.areEqual(((File) obj).getAbsolutePath(), this.currentLogFile.getAbsolutePath())) {
                archives.add(obj);
            }
        }
        MultiKeyComparator libraryState = new MultiKeyComparator(1);
        List sorted = CollectionUtils.sortedWith(archives, new ErrorNotifyTask(9, libraryState));
        int coerceAtLeast = this.maxSessionFiles - (this.currentLogFile.exists() ? 1 : 0);
        List<File> stale = CollectionUtils.drop(coerceAtLeast < 0 ? 0 : coerceAtLeast, sorted);
        for (File file : stale) {
            try {
                // Failed deletes are ignored; a later prune tries again.
                file.delete();
            } catch (Throwable unused) {
            }
        }
    }

    /**
     * Reads the clock once, so the buffered entry and the file line share one instant. Callers
     * pass the message through redact first; here it only has its whitespace normalized.
     */
    public final void appendEntry(DiagnosticLevel level, String category, String message) {
        String line;
        long nowMillis = ((Number) this.clockMillis.invoke()).longValue();
        Instant Instant = java.time.Instant.ofEpochMilli(nowMillis);
        String whitespace = LogSanitizer.sanitizeWhitespace(message);
        String strFormat = DiagnosticLogImpl.timeFormat.format(Instant.atZone(ZoneId.systemDefault()));
        long seq = this.sequence.incrementAndGet();
        Intrinsics.checkNotNull(strFormat);
        DiagnosticEntry diagnosticEntry = new DiagnosticEntry(seq, nowMillis, strFormat, level, whitespace);
        StringBuilder sb = new StringBuilder();
        String categoryPrefix = StringUtils.take(80, category);
        // Keeps the first 80 characters of the category and maps anything other than letters,
        // digits, '.', '_' and '-' to '_'. For example "core line" becomes "core_line", and an
        // empty category becomes "event".
        for (int i3 = 0; i3 < categoryPrefix.length(); i3++) {
            char ch = categoryPrefix.charAt(i3);
            if (!Character.isLetterOrDigit(ch) && ch != '.' && ch != '_' && ch != '-') {
                ch = '_';
            }
            sb.append(ch);
        }
        if (sb.length() == 0) {
            sb.append("event");
        }
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        String strFormat2 = DiagnosticLogImpl.isoMillisFormat.format(Instant);
        String upperCase = level.name().toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        // Line shape: <UTC ISO millis> [LEVEL] category message.
        String line2 = strFormat2 + " [" + upperCase + "] " + string + " " + whitespace;
        // A line over 4096 characters keeps 4095 and gains an ellipsis, so it ends up exactly 4096
        // characters long; its UTF-8 byte count can be larger.
        if (line2.length() > 4096) {
            String strSubstring = line2.substring(0, 4095);
            Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
            line = strSubstring.concat("…");
        } else {
            line = line2;
        }
        String string2 = line.concat("\n");
        Charset charset = StandardCharsets.UTF_8;
        Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
        byte[] bytes = string2.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        synchronized (this.lock) {
            // Ring buffer: with 300 entries held, the oldest is removed before the new one is
            // added.
            if (this.recentEntries.size() >= this.maxBufferedLines) {
                this.recentEntries.removeFirst();
            }
            this.recentEntries.addLast(diagnosticEntry);
            // The state flow is updated before the file is touched, so observers see the entry
            // even when the disk write fails.
            StateFlowImpl mutableStateFlow = this.stateStore;
            List snapshot = CollectionUtils.toList(this.recentEntries);
            mutableStateFlow.getClass();
            mutableStateFlow.updateState(null, snapshot);
            // Any file failure is swallowed, so logging never throws into the caller.
            try {
                ensureDirectory();
                // Rotation runs before the existence check, so a file that was just rotated away
                // reads as new and triggers the prune below.
                rotateIfNeeded(bytes.length);
                boolean existed = this.currentLogFile.exists();
                FileOutputStream fileOutputStream = new FileOutputStream(this.currentLogFile, true);
                try {
                    fileOutputStream.write(bytes);
                } catch (Throwable th) {
                    Closer.closeFinally(fileOutputStream, th);
                    throw th;
                }
                Closer.closeFinally(fileOutputStream, null);
                if (!existed) {
                    pruneOldLogs();
                }
            } catch (Throwable unused) {
            }
        }
    }

    /**
     * Ignores null, empty and whitespace-only tokens. When trimming changes the token, the trimmed
     * form is registered too, so " abc " masks both itself and "abc". An encoding error is
     * swallowed and keeps whatever forms were added before it.
     */
    public final void registerSecret(String token) {
        if (token == null || token.length() == 0 || StringUtils.isBlank(token)) {
            return;
        }
        synchronized (this.lock) {
            try {
                addRedaction(token);
                String string = StringUtils.trim(token).toString();
                if (!Intrinsics.areEqual(string, token) && string.length() > 0) {
                    addRedaction(string);
                }
            } catch (Throwable unused) {
            }
        }
    }

    /** Rewrites files/diagnostics/state.json from the session state (J42). */
    public final void recordSnapshot(VpnSessionState state, AuthorizationStatus exitIpStatus) {
        // Runs the lambda body directly on the calling thread; an IOException from it reaches the
        // caller without being declared.
        new StateSaveAction(this, state, exitIpStatus, null).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    /** Writes files/diagnostics/proxyswitcher-diagnostics-export.log for sharing (J45). */
    public final File exportDiagnostics() {
        // Runs the coroutine body directly on the calling thread and casts its return value to
        // File.
        return (File) new DiagnosticsExportCoroutine(this, null).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    /**
     * After upper-casing, FATAL or ERROR takes precedence over WARN, and anything else is Info;
     * for example "warn: dial failed" becomes a Warning. Emptiness is judged on the trimmed text,
     * but the stored message comes from the untrimmed text with escapes removed.
     */
    public final void logRawLine(String rawLine) {
        Intrinsics.checkNotNullParameter(rawLine, "rawLine");
        String stripped = ansiEscapePattern.replace(rawLine, "");
        String string = StringUtils.trim(stripped).toString();
        if (string.length() == 0) {
            return;
        }
        String upperCase = string.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        DiagnosticLevel diagnosticLevel = StringUtils.contains(upperCase, "FATAL", false) || StringUtils.contains(upperCase, "ERROR", false) ? DiagnosticLevel.Error : StringUtils.contains(upperCase, "WARN", false) ? DiagnosticLevel.Warning : DiagnosticLevel.Info;
        // Any brace, or a leading [", is taken as JSON or config output, and the whole line is
        // replaced by a fixed message rather than redacted.
        appendEntry(diagnosticLevel, "core.line", (StringUtils.containsChar(stripped, '{') || StringUtils.containsChar(stripped, '}') || StringChecks.startsWith(string, "[\"", false)) ? "Строка ядра с JSON/конфигурацией скрыта." : redact(stripped));
    }

    /**
     * Builds a list from the set while holding the lock, then runs the sanitizer outside it. If
     * the sanitizer throws, the placeholder [REDACTED] is returned instead of the input.
     */
    public final String redact(final String raw) {
        if (raw.length() == 0) {
            return "";
        }
        List snapshot;
        String redacted;
        synchronized (this.lock) {
            snapshot = CollectionUtils.toList(this.redactions);
            redacted = "[REDACTED]";
        }
        try {
            redacted = LogSanitizer.redact(raw, snapshot);
        } catch (Throwable unused) {
        }
        return redacted;
    }

    static {
        // Matches ANSI CSI sequences: ESC and '[', then parameter bytes 0 to ?, intermediate bytes
        // from space to '/', and one final byte from @ to ~.
        ansiEscapePattern = new Regex("\\u001B\\[[0-?]*[ -/]*[@-~]");
        // Case-insensitive http, https and socks URLs, running until whitespace, a quote, '<', '>'
        // or a closing bracket.
        urlPattern = new Regex("(?i)\\b(https?|socks4a?|socks5h?|socks5s)://[^\\s<>\"')\\]}]+");
        // A JSON key from the listed secret names plus its value: a quoted string with escapes,
        // null, a boolean or a number; group 2 is the value.
        jsonSecretPattern = new Regex("(?i)\"(proxy[-_]?authorization|authorization|password|passwd|pwd|protectedPassword|protected_password|username|user_name|token|access_token|refresh_token|secret|client_secret|api[-_]?key|clashApiSecret|gatewayToken)\"\\s*:\\s*(\"(?:[^\"\\\\]|\\\\.)*\"|null|true|false|-?[0-9]+(?:\\.[0-9]+)?)");
        // An authorization or proxy-authorization name, then ':' and everything up to a line end,
        // ',', ';', '}' or a quote.
        authorizationHeaderPattern = new Regex("(?i)\\b(proxy[-_]?authorization|authorization)\\s*:\\s*([^\\r\\n,;}\"']+)");
        // A Basic or Bearer scheme with its credential; group 2 holds the original whitespace
        // between them.
        authSchemePattern = new Regex("(?i)\\b(Basic|Bearer)(\\s+)([^\\s,;\"')\\]}]+)");
        // The same key list as jsonSecretPattern, unquoted and joined by ':' or '=', with a
        // double-quoted, single-quoted or bare value.
        keyValueSecretPattern = new Regex("(?i)\\b(proxy[-_]?authorization|authorization|password|passwd|pwd|protectedPassword|protected_password|username|user_name|token|access_token|refresh_token|secret|client_secret|api[-_]?key|clashApiSecret|gatewayToken)\\s*[:=]\\s*(\"(?:[^\"\\\\]|\\\\.)*\"|'(?:[^'\\\\]|\\\\.)*'|[^\\s,;}\"')\\]}]+)");
        ipv4Pattern = new Regex("\\b(?:25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)(?:\\.(?:25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)){3}\\b");
        // Either a bracketed run of hex digits and colons, or an unbracketed run of three to eight
        // hex groups separated by single colons.
        ipv6Pattern = new Regex("(?i)(?:\\[[0-9a-f:]{2,45}\\]|\\b(?:[0-9a-f]{1,4}:){2,7}[0-9a-f]{1,4}\\b)");
    }
}
