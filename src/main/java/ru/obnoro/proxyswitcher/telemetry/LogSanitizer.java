/*
 * Masks secrets and addresses in diagnostic text and normalizes its whitespace. redact gathers
 * MaskSpan ranges in a fixed order of passes: URLs, quoted JSON secret values, key-value secrets,
 * auth-scheme values, authorization-header values, and finally literal occurrences of known
 * secrets. Later passes skip ranges that earlier ones already claimed. The spans are then sorted
 * by start and merged into one output string. sanitizeWhitespace flattens a line to single spaces
 * with a length cap, stripControlChars keeps only newline and tab among control characters, and
 * redactKnownSecrets applies the IPv4 and IPv6 patterns held by DiagnosticLogImpl.
 */
package ru.obnoro.proxyswitcher.telemetry;

import adapter.ErrorNotifyTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Masks credentials, secrets and addresses in diagnostic text. */
public final class LogSanitizer {

    /** Collapses whitespace and control characters into single spaces and caps the length. */
    public static final String sanitizeWhitespace(String message) {
        LogSanitizer logSanitizer = DiagnosticLogImpl.sanitizer;
        StringBuilder sb = new StringBuilder(Math.min(message.length(), 4096));
        int length = message.length();
        boolean lastWasSpace = false;
        // Runs of spaces and control-like characters become one space, and leading ones are
        // dropped because a space is only added after some text; for example "a\t\n b" becomes "a
        // b".
        for (int i = 0; i < length; i++) {
            char ch = message.charAt(i);
            // The cap is checked before each character: once 4095 chars are built and input
            // remains, the ellipsis U+2026 is appended and the rest is dropped, giving 4096 chars
            // before the final call.
            if (sb.length() >= 4095) {
                sb.append((char) 8230);
                return K1.p_2.I0(sb.toString()).toString();
            }
            // Besides ISO controls, U+2028 and U+2029 (line and paragraph separators) and type 16
            // (Character.FORMAT) count as spaces.
            if (Character.isISOControl(ch) || ch == 8232 || ch == 8233 || Character.getType(ch) == 16 || ch == ' ') {
                if (!lastWasSpace && sb.length() > 0) {
                    sb.append(' ');
                    lastWasSpace = true;
                }
            } else {
                sb.append(ch);
                lastWasSpace = false;
            }
        }
        return K1.p_2.I0(sb.toString()).toString();
    }

    public static final String redact(String str, List<String> secrets) {
        LogSanitizer logSanitizer = DiagnosticLogImpl.sanitizer;
        // All offsets gathered below index into text, which is derived from str through
        // ansiEscapePattern, not into str itself.
        String text = DiagnosticLogImpl.ansiEscapePattern.d(str, "");
        ArrayList<MaskSpan> spans = new ArrayList<>();

        // URLs keep only their scheme and a plain host that is not a secret
        J1.f_2 urlMatches = K1.n_2.a(DiagnosticLogImpl.urlPattern, text);
        J1.e_2 urlIterator = new J1.e_2(urlMatches);
        while (urlIterator.hasNext()) {
            K1.k_2 match = (K1.k_2) urlIterator.next();
            // end is exclusive: the match's reported last index plus one.
            int end = match.b().e + 1;
            // trailing punctuation is not part of the URL
            while (end > match.b().d && p1.k_2.P(new char[]{'.', ',', ';'}, text.charAt(end - 1))) {
                end--;
            }
            String url = text.substring(match.b().d, end);
            // Without "://" the whole URL becomes [REDACTED]; schemeEnd > 0 also rejects a URL
            // that starts with "://".
            String replacement = "[REDACTED]";
            int schemeEnd = K1.p_2.n0(url, "://", 0, false, 6);
            if (schemeEnd > 0) {
                String scheme = url.substring(0, schemeEnd).toLowerCase(Locale.ROOT);
                String rest = url.substring(schemeEnd + 3);
                // The authority stops at the first '/', '?' or '#', or runs to the end when none
                // of them is present.
                int authorityEnd = K1.p_2.o0(rest, new char[]{'/', '?', '#'}, 0, false);
                if (authorityEnd < 0) {
                    authorityEnd = rest.length();
                }
                String authority = rest.substring(0, authorityEnd);
                String hostPort = K1.p_2.E0(authority, '@');
                String host = null;
                if (hostPort.length() != 0) {
                    if (K1.p_2.B0(hostPort, '[')) {
                        int bracketEnd = K1.p_2.m0(hostPort, ']', 0, false, 6);
                        // The bracketed host runs through the ']' at bracketEnd, brackets
                        // included; a bracketEnd of 1 or less leaves host null.
                        if (bracketEnd > 1) {
                            host = hostPort.substring(0, bracketEnd + 1);
                        }
                    } else {
                        host = K1.p_2.F0(hostPort, ':');
                    }
                }
                boolean keepHost = false;
                if (host != null) {
                    host = K1.p_2.I0(host).toString();
                    keepHost = host.length() != 0;
                    for (int i = 0; keepHost && i < host.length(); i++) {
                        char ch = host.charAt(i);
                        // Any character flagged by i0.c_2.L, or any ISO control, rejects the host.
                        if (i0.c_2.L(ch) || Character.isISOControl(ch)) {
                            keepHost = false;
                        }
                    }
                    if (keepHost) {
                        for (String secret : secrets) {
                            // Secrets shorter than four characters are ignored here; a longer one
                            // that matches the host through K1.p_2.e0 in either argument order
                            // masks the host.
                            if (secret.length() >= 4 && (K1.p_2.e0(host, secret, false) || K1.p_2.e0(secret, host, false))) {
                                keepHost = false;
                                break;
                            }
                        }
                    }
                }
                if (keepHost) {
                    replacement = scheme + "://" + host;
                } else {
                    replacement = scheme.concat("://[REDACTED]");
                }
            }
            // The span ends at the trimmed end, so stripped trailing punctuation stays in the
            // output.
            spans.add(new MaskSpan(match.b().d, end, replacement, SpanKind.Url));
        }

        // quoted JSON secret values that are not inside a URL
        J1.f_2 jsonMatches = K1.n_2.a(DiagnosticLogImpl.jsonSecretPattern, text);
        J1.e_2 jsonIterator = new J1.e_2(jsonMatches);
        while (jsonIterator.hasNext()) {
            K1.h_2 group = ((K1.k_2) jsonIterator.next()).c.b(2);
            // Group 2 holds the value; a match without it adds nothing.
            if (group == null) {
                continue;
            }
            H1.b_2 range = group.b;
            int end = range.e + 1;
            int start = range.d;
            boolean insideUrl = false;
            for (MaskSpan span : spans) {
                // A value lying wholly inside a URL span is left to that span's replacement.
                if (span.kind == SpanKind.Url && start >= span.start && end <= span.end) {
                    insideUrl = true;
                    break;
                }
            }
            if (!insideUrl) {
                K1.w_2.a0(group.a, "\"", false);
                // Marked JsonQuotedSecret so the literal-secret pass will not add a mask inside
                // it.
                spans.add(new MaskSpan(start, end, "\"[REDACTED]\"", SpanKind.JsonQuotedSecret));
            }
        }

        J1.f_2 assignedMatches = K1.n_2.a(DiagnosticLogImpl.keyValueSecretPattern, text);
        J1.e_2 assignedIterator = new J1.e_2(assignedMatches);
        while (assignedIterator.hasNext()) {
            K1.h_2 group = ((K1.k_2) assignedIterator.next()).c.b(2);
            if (group == null) {
                continue;
            }
            H1.b_2 range = group.b;
            int end = range.e + 1;
            int start = range.d;
            // Unlike the JSON pass, this pass and the next two drop a match that overlaps any
            // existing span, so earlier passes take precedence.
            if (!overlapsMask(spans, start, end)) {
                spans.add(new MaskSpan(start, end, "[REDACTED]", SpanKind.SecretMask));
            }
        }

        J1.f_2 prefixedMatches = K1.n_2.a(DiagnosticLogImpl.authSchemePattern, text);
        J1.e_2 prefixedIterator = new J1.e_2(prefixedMatches);
        while (prefixedIterator.hasNext()) {
            // For authSchemePattern the value is group 3.
            K1.h_2 group = ((K1.k_2) prefixedIterator.next()).c.b(3);
            if (group == null) {
                continue;
            }
            H1.b_2 range = group.b;
            int end = range.e + 1;
            int start = range.d;
            if (!overlapsMask(spans, start, end)) {
                spans.add(new MaskSpan(start, end, "[REDACTED]", SpanKind.SecretMask));
            }
        }

        J1.f_2 parameterMatches = K1.n_2.a(DiagnosticLogImpl.authorizationHeaderPattern, text);
        J1.e_2 parameterIterator = new J1.e_2(parameterMatches);
        while (parameterIterator.hasNext()) {
            K1.h_2 group = ((K1.k_2) parameterIterator.next()).c.b(2);
            if (group == null) {
                continue;
            }
            H1.b_2 range = group.b;
            int end = range.e + 1;
            int start = range.d;
            if (!overlapsMask(spans, start, end)) {
                spans.add(new MaskSpan(start, end, "[REDACTED]", SpanKind.SecretMask));
            }
        }

        // literal occurrences of the known secrets
        for (String secret : secrets) {
            // An empty secret is skipped; searching for it would match at from every time and
            // never advance.
            if (secret.length() == 0) {
                continue;
            }
            int from = 0;
            while (true) {
                int found = K1.p_2.n0(text, secret, from, false, 4);
                if (found < 0) {
                    break;
                }
                // from now points just past the match and is the next search start, so overlapping
                // occurrences of the same secret are not found.
                from = secret.length() + found;
                // secrets shorter than 4 characters only count as whole words
                if (secret.length() >= 4 || (found == 0 || !Character.isLetterOrDigit(text.charAt(found - 1)))
                        && (from == text.length() || !Character.isLetterOrDigit(text.charAt(from)))) {
                    // A secret "pin" is masked in "pin=1" but not in "spin", where 's' is a
                    // letter. A hit wholly inside a Url or JsonQuotedSecret span is left alone,
                    // while one overlapping a SecretMask span is still added and merged below.
                    boolean covered = false;
                    for (MaskSpan span : spans) {
                        if ((span.kind == SpanKind.Url || span.kind == SpanKind.JsonQuotedSecret)
                                && found >= span.start && from <= span.end) {
                            covered = true;
                            break;
                        }
                    }
                    if (!covered) {
                        spans.add(new MaskSpan(found, from, "[REDACTED]", SpanKind.SecretMask));
                    }
                }
            }
        }

        if (spans.isEmpty()) {
            // With no spans, only the control-character normalization is applied.
            return stripControlChars(text);
        }
        MultiKeyComparator byStart = new MultiKeyComparator(0);
        // Spans are ordered by start through MultiKeyComparator(0) before merging.
        p1.q_2.E0(spans, new ErrorNotifyTask(5, byStart));
        StringBuilder sb = new StringBuilder(text.length());
        int cursor = 0;
        int index = 0;
        while (index < spans.size()) {
            MaskSpan span = spans.get(index);
            int start = span.start;
            // A span that starts inside text already replaced is dropped.
            if (start < cursor) {
                index++;
                continue;
            }
            int end = span.end;
            String replacement = span.replacement;
            // overlapping spans are merged into the first one
            while (true) {
                index++;
                // Each following span that starts before the current end is absorbed: spans [5,10)
                // and [8,14) become one replacement over [5,14) using the first span's
                // replacement.
                if (index >= spans.size() || spans.get(index).start >= end) {
                    break;
                }
                end = Math.max(end, spans.get(index).end);
                if (span.kind == SpanKind.SecretMask) {
                    replacement = "[REDACTED]";
                }
            }
            // Text between the previous end and this span is copied unchanged.
            sb.append(text, cursor, start);
            sb.append(replacement);
            cursor = end;
        }
        if (cursor < text.length()) {
            sb.append(text, cursor, text.length());
        }
        // Control characters are normalized on the final string, after all replacements are
        // inserted.
        return stripControlChars(sb.toString());
    }

    /** Keeps newlines and tabs, drops carriage returns and turns other control characters into spaces. */
    public static String stripControlChars(String str) {
        StringBuilder sb = new StringBuilder(str.length());
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char ch = str.charAt(i);
            if (ch == '\n' || ch == '\t') {
                sb.append(ch);
            } else if (ch != '\r') {
                if (Character.isISOControl(ch) || ch == 8232 || ch == 8233 || Character.getType(ch) == 16) {
                    sb.append(' ');
                } else {
                    sb.append(ch);
                }
            }
        }
        return sb.toString();
    }

    public static boolean overlapsMask(ArrayList<MaskSpan> list, int start, int end) {
        for (MaskSpan span : list) {
            // Ranges are half-open, so [0,5) and [5,8) only touch and do not overlap.
            if (start < span.end && end > span.start) {
                return true;
            }
        }
        return false;
    }

    public static String redactKnownSecrets(String str) {
        // Empty input returns at once without running either pattern.
        if (str.length() == 0) {
            return "";
        }
        // ipv4Pattern runs first and ipv6Pattern runs on its result, both with [REDACTED] as the
        // second argument.
        String withoutIpv4 = DiagnosticLogImpl.ipv4Pattern.d(str, "[REDACTED]");
        return DiagnosticLogImpl.ipv6Pattern.d(withoutIpv4, "[REDACTED]");
    }
}
