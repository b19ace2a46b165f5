/*
 * Static helpers for an exit-IP check over a raw TLS socket, and for cleaning values taken from a
 * connections JSON feed. configureTls limits the socket to TLS 1.2/1.3 with HTTPS host checking
 * and a fixed SNI name. readResponseBody then parses the HTTP response head and body by hand
 * against a System.nanoTime deadline, refreshing the socket timeout through remainingTimeoutMs
 * before most reads. parseResponseIp turns that body into a public dotted IPv4 string. The
 * remaining methods validate and normalise fields, hosts and addresses, returning 0, an empty
 * string or null for most bad input.
 */
package ru.obnoro.proxyswitcher.telemetry;

import collections.CollectionUtils;

import app.ui2.PrimitiveDecoder;

import errors.ParseException;

import app.util.MessageFormatter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import lexer.LongParser;

import segments.PathSegment;

import sequences.SequenceUtils;

import kotlinx.serialization.json.Json;
import serialization.PathSegments;

import text.RangeUtils;
import text.Regex;
import text.StringChecks;
import text.StringUtils;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.net.IDN;
import java.net.SocketTimeoutException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.SNIHostName;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class ExitIpParser {

    /**
     * Keeps only TLSv1.3 and TLSv1.2 from the supported list, in the order the socket reports
     * them, and fails before any handshake if neither exists. The HTTPS endpoint identification
     * algorithm makes the handshake check the certificate against the host name, and the SNI name
     * is fixed whatever host the socket was opened to. These settings only affect a handshake that
     * has not started, so this must run before the socket's first I/O.
     */
    public static final void configureTls(SSLSocket sSLSocket) throws SSLHandshakeException {
        String[] supportedProtocols = sSLSocket.getSupportedProtocols();
        Intrinsics.checkNotNullExpressionValue(supportedProtocols, "getSupportedProtocols(...)");
        ArrayList eligibleElements = new ArrayList();
        for (String str : supportedProtocols) {
            if (Intrinsics.areEqual(str, "TLSv1.3") || Intrinsics.areEqual(str, "TLSv1.2")) {
                eligibleElements.add(str);
            }
        }
        String[] strArr = (String[]) eligibleElements.toArray(new String[0]);
        if (strArr.length == 0) {
            throw new SSLHandshakeException("TLS 1.2/1.3 is not supported by SSLSocket.");
        }
        sSLSocket.setEnabledProtocols(strArr);
        SSLParameters sSLParameters = sSLSocket.getSSLParameters();
        sSLParameters.setEndpointIdentificationAlgorithm("HTTPS");
        sSLParameters.setServerNames(PrimitiveDecoder.singletonListOf(new SNIHostName("api.ipify.org")));
        sSLSocket.setSSLParameters(sSLParameters);
    }

    /**
     * Returns 0 for a missing key, a JSON string (even "42"), a content LongParser cannot parse,
     * or a negative number; only a non-primitive element such as an object or array throws.
     * Example: 42 gives 42, -3 gives 0, "42" gives 0.
     */
    public static final long readLongField(JsonObject jsonObject, String str) {
        Json json = ClashConnectionsMonitor.json;
        JsonElement jsonElement = (JsonElement) jsonObject.get(str);
        if (jsonElement == null) {
            return 0L;
        }
        PathSegment pathSegment = PathSegments.DEFAULT;
        JsonPrimitive jsonPrimitive = jsonElement instanceof JsonPrimitive ? (JsonPrimitive) jsonElement : null;
        if (jsonPrimitive == null) {
            throw new IllegalArgumentException("Element " + ((Object) Reflection.getOrCreateKotlinClass(jsonElement.getClass())) + " is not a JsonPrimitive");
        }
        if (jsonPrimitive.isString()) {
            return 0L;
        }
        Long longOrNull = null;
        try {
            longOrNull = new LongParser(jsonPrimitive.getContent()).parseLong();
        } catch (ParseException unused) {
        }
        if (longOrNull != null && longOrNull.longValue() >= 0L) {
            return longOrNull.longValue();
        }
        return 0L;
    }

    /**
     * Reads one HTTP/1.x response from the stream and returns the body length placed in bArr, or
     * -1 for a malformed, redirected, encoded or oversized head. j is an absolute System.nanoTime
     * deadline; remainingTimeoutMs turns it into a socket timeout and throws
     * SocketTimeoutException once it has passed. The Content-Length and chunked paths write up to
     * 128 bytes, so bArr must hold at least that many, and a chunked body over 128 bytes yields
     * 129.
     */
    public static int readResponseBody(InputStream inputStream, byte[] bArr, long j, SSLSocket sSLSocket) throws IOException {
        int i2 = -1;
        byte[] bArr2 = new byte[8192];
        int i3 = 0;
        byte[] bArr3 = null;
        // Read the header block up to the terminating CRLFCRLF.
        while (true) {
            // The head is read one byte at a time so no body byte is consumed past the blank line.
            // EOF first, or 8192 bytes without CRLFCRLF, leaves bArr3 null.
            if (i3 < 8192) {
                sSLSocket.setSoTimeout(remainingTimeoutMs(j));
                int read = inputStream.read();
                if (read < 0) {
                    break;
                }
                bArr2[i3] = (byte) read;
                int i4 = i3 + 1;
                // When the byte just read is LF and the three before it are CR LF CR, the copy
                // keeps everything before that final CRLFCRLF. Example: for "HTTP/1.1 200
                // OK\r\n\r\n" the LF is at index 18 and 15 bytes are kept.
                if (i4 >= 4 && bArr2[i3 - 3] == 13 && bArr2[i3 - 2] == 10 && bArr2[i3 - 1] == 13 && read == 10) {
                    bArr3 = Arrays.copyOf(bArr2, i3 - 3);
                    Intrinsics.checkNotNullExpressionValue(bArr3, "copyOf(...)");
                    break;
                }
                i3 = i4;
            } else {
                break;
            }
        }
        if (bArr3 == null) {
            return -1;
        }
        Charset charset = StandardCharsets.US_ASCII;
        Intrinsics.checkNotNullExpressionValue(charset, "US_ASCII");
        List split = StringUtils.split(new String(bArr3, charset), new String[]{"\r\n"});
        // The first line must match PublicIpProbe.ipPattern; every later line is treated as a
        // header.
        if (split.isEmpty() || !PublicIpProbe.ipPattern.matches((CharSequence) split.get(0))) {
            return -1;
        }
        Object obj = null;
        boolean z = false;
        // Lines with no colon, or with the colon first, are skipped. Names are trimmed and
        // lower-cased so matching ignores case, and the hashCode switch only narrows the choice
        // before the equals test. i2 is reused here as the colon index and is reset before body
        // reading.
        for (int i5 = 1; i5 < split.size(); i5++) {
            String str = (String) split.get(i5);
            if (str.length() != 0 && (i2 = StringUtils.indexOf(str, ':', 0, false, 6)) > 0) {
                String obj2 = StringUtils.trim(str.substring(0, i2)).toString();
                Locale locale = Locale.ROOT;
                String lowerCase = obj2.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                String obj3 = StringUtils.trim(str.substring(i2 + 1)).toString();
                switch (lowerCase.hashCode()) {
                    case -1132779846:
                        if (!lowerCase.equals("content-length")) {
                            break;
                        } else {
                            Long longOrNull = StringChecks.toLongOrNull(obj3);
                            // Any Content-Length above 128 fails the whole response, and repeated
                            // Content-Length headers must agree: 12 then 12 is kept, 12 then 13
                            // returns -1.
                            if (longOrNull == null || longOrNull.longValue() < 0 || longOrNull.longValue() > 128) {
                                return -1;
                            }
                            if (obj == null || ((Number) obj).longValue() == longOrNull.longValue()) {
                                obj = longOrNull;
                                break;
                            } else {
                                return -1;
                            }
                        }
                    case 1274458357:
                        if (!lowerCase.equals("transfer-encoding")) {
                            break;
                        } else {
                            String lowerCase2 = obj3.toLowerCase(locale);
                            Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                            // Any value containing "chunked" switches to chunked decoding,
                            // "identity" is ignored, and any other value returns -1.
                            if (StringUtils.contains(lowerCase2, "chunked", false)) {
                                z = true;
                                break;
                            } else if (obj3.equalsIgnoreCase("identity")) {
                                break;
                            } else {
                                return -1;
                            }
                        }
                    case 1901043637:
                        // A Location header rejects the response whatever its status.
                        if (lowerCase.equals("location")) {
                            return -1;
                        }
                        break;
                    case 2095084583:
                        if (!lowerCase.equals("content-encoding")) {
                            break;
                        } else if (obj3.length() > 0 && !obj3.equalsIgnoreCase("identity")) {
                            return -1;
                        } else {
                            break;
                        }
                }
            }
        }
        sSLSocket.setSoTimeout(remainingTimeoutMs(j));
        // When both chunked and Content-Length are present, chunked decoding wins and the length
        // is ignored.
        if (!z) {
            if (obj == null) {
                // With neither header the body runs to EOF or until bArr is full, so a longer body
                // returns exactly bArr.length.
                i2 = 0;
                while (i2 < bArr.length) {
                    sSLSocket.setSoTimeout(remainingTimeoutMs(j));
                    int read2 = inputStream.read(bArr, i2, bArr.length - i2);
                    if (read2 < 0) {
                        break;
                    }
                    i2 += read2;
                }
                return i2;
            }
            // The declared length is read in full, and EOF before it throws instead of giving a
            // short count. The timeout set just before applies to each read in this loop, since it
            // is not refreshed here.
            int longValue = (int) ((Number) obj).longValue();
            int i6 = 0;
            while (i6 < longValue) {
                int read3 = inputStream.read(bArr, i6, longValue - i6);
                if (read3 < 0) {
                    throw new EOFException("Unexpected EOF while reading Exit IP response body.");
                }
                i6 += read3;
            }
            return longValue;
        }
        // Chunked transfer encoding: size line, chunk data, CRLF, until a zero-size chunk.
        i2 = 0;
        while (true) {
            sSLSocket.setSoTimeout(remainingTimeoutMs(j));
            String readLine = readLine(inputStream, 64);
            if (readLine == null) {
                return -1;
            }
            String obj4 = StringUtils.trim(StringUtils.substringBefore(readLine, ';')).toString();
            // Chunk extensions after ';' are dropped, and size fields longer than 6 hex digits are
            // rejected before parsing. Example: "1a;x=y" gives 26.
            if (obj4.length() == 0 || obj4.length() > 6) {
                return -1;
            }
            Integer intOrNull = StringChecks.toIntOrNull(16, obj4);
            if (intOrNull == null) {
                return -1;
            }
            int intValue = intOrNull.intValue();
            if (intValue < 0) {
                return -1;
            }
            if (intValue == 0) {
                // After the zero-size chunk, one more line of up to 128 characters is read to
                // consume the closing empty line; its content and result are not checked.
                readLine(inputStream, 128);
                return i2;
            }
            int i8 = i2 + intValue;
            // Returns 129 as soon as the running total would pass 128, without reading that chunk.
            // Example: chunks of 100 and 40 total 140, so 129 comes back.
            if (i8 > 128) {
                return 129;
            }
            int i9 = 0;
            while (i9 < intValue) {
                int read4 = inputStream.read(bArr, i2 + i9, intValue - i9);
                if (read4 < 0) {
                    throw new EOFException("Unexpected EOF while reading Exit IP response body.");
                }
                i9 += read4;
            }
            int read5 = inputStream.read();
            int read6 = inputStream.read();
            // Each chunk's data must be followed by exactly CR LF.
            if (read5 != 13 || read6 != 10) {
                return -1;
            }
            i2 = i8;
        }
    }

    /**
     * Returns an empty string for a missing key, a non-primitive, or a non-string primitive such
     * as a number; string values go through sanitize with limit i2.
     */
    public static final String readStringField(JsonObject jsonObject, String str, int i2) {
        Json json = ClashConnectionsMonitor.json;
        Object obj = jsonObject.get(str);
        JsonPrimitive jsonPrimitive = obj instanceof JsonPrimitive ? (JsonPrimitive) obj : null;
        return (jsonPrimitive == null || !jsonPrimitive.isString()) ? "" : sanitize(i2, jsonPrimitive.getContent());
    }

    /**
     * Copies at most i2 chars, replacing ISO control characters and Character.FORMAT (16)
     * characters with a space. Example: "a\tbc" with i2 = 2 gives "a ", because the loop stops
     * once two chars are kept.
     */
    public static String sanitize(int i2, String str) {
        StringBuilder sb = new StringBuilder(Math.min(str.length(), i2));
        int length = str.length();
        for (int i3 = 0; i3 < length; i3++) {
            char charAt = str.charAt(i3);
            if (sb.length() >= i2) {
                break;
            }
            if (Character.isISOControl(charAt) || Character.getType(charAt) == 16) {
                charAt = ' ';
            }
            sb.append(charAt);
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        return sb2;
    }

    /**
     * Trims, cuts at the first ':', removes every '/' and '\', and trims again. It then requires 3
     * to 255 characters, no entry of ClashConnectionsMonitor.binaryExtensions anywhere in the
     * lower-cased text, and a match with ClashConnectionsMonitor.hostPattern. The original case is
     * returned, so " Example.com:443 " becomes "Example.com" if the pattern accepts it.
     */
    public static String sanitizeHost(String str) {
        Intrinsics.checkNotNullParameter(str, "rawCandidate");
        if (StringUtils.isBlank(str)) {
            return null;
        }
        String trim = StringUtils.trim(StringUtils.removeChar(StringUtils.removeChar(StringUtils.substringBefore(StringUtils.trim(str).toString(), ':'), '/'), '\\')).toString();
        if (3 <= trim.length() && trim.length() < 256) {
            Locale locale = Locale.ROOT;
            String lowerCase = trim.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            Iterator it = ((Iterable) ClashConnectionsMonitor.binaryExtensions).iterator();
            while (it.hasNext()) {
                if (StringChecks.contains(lowerCase, (String) it.next(), false)) {
                    return null;
                }
            }
            if (ClashConnectionsMonitor.hostPattern.matches(trim)) {
                return trim;
            }
            return null;
        }
        return null;
    }

    /**
     * Accepts a 1 to 128 byte ASCII body that is either a bare IPv4 address or a JSON object whose
     * only key is "ip" with a string value. Both forms end in parseIpv4, so only public addresses
     * come back. Lengths of -1 or 129 from readResponseBody fail the first test. The text must
     * contain "ip" in quotes exactly once before the JSON is parsed with
     * PublicIpProbe.backoffPolicy, and any parse error gives null.
     */
    public static String parseResponseIp(byte[] bArr, int i2) {
        if (i2 <= 0 || i2 > 128 || i2 > bArr.length) {
            return null;
        }
        for (int i3 = 0; i3 < i2; i3++) {
            if ((bArr[i3] & 255) > 127) {
                return null;
            }
        }
        Charset charset = StandardCharsets.US_ASCII;
        Intrinsics.checkNotNullExpressionValue(charset, "US_ASCII");
        String trimChars = StringUtils.trimChars(new String(bArr, 0, i2, charset), ' ', '\r', '\n', '\t');
        if (trimChars.length() == 0) {
            return null;
        }
        if (!StringUtils.startsWith(trimChars, '{')) {
            return parseIpv4(trimChars);
        }
        if (!StringUtils.endsWith(trimChars, '}') || SequenceUtils.count(Regex.a(new Regex("\"ip\""), trimChars)) != 1) {
            return null;
        }
        try {
            JsonElement parseToJsonElement = PublicIpProbe.backoffPolicy.parseToJsonElement(trimChars);
            JsonObject jsonObject = parseToJsonElement instanceof JsonObject ? (JsonObject) parseToJsonElement : null;
            if (jsonObject != null && jsonObject.size() == 1) {
                Object obj = jsonObject.get("ip");
                JsonPrimitive jsonPrimitive = obj instanceof JsonPrimitive ? (JsonPrimitive) obj : null;
                if (jsonPrimitive != null && jsonPrimitive.isString()) {
                    return parseIpv4(jsonPrimitive.getContent());
                }
                return null;
            }
            return null;
        } catch (Throwable unused) {
            return null;
        }
    }

    public static String parseIpv4(String str) {
        Intrinsics.checkNotNullParameter(str, "raw");
        if (str.length() == 0 || str.length() > 128) {
            return null;
        }
        int length = str.length();
        for (int i2 = 0; i2 < length; i2++) {
            if (str.charAt(i2) > 127) {
                return null;
            }
        }
        String trimChars = StringUtils.trimChars(str, ' ', '\r', '\n', '\t');
        if (trimChars.length() == 0 || trimChars.length() > 15 || StringUtils.contains(trimChars, ':')) {
            return null;
        }
        List split = StringUtils.split(trimChars, new char[]{'.'});
        if (split.size() != 4) {
            return null;
        }
        int[] iArr = new int[4];
        for (int i3 = 0; i3 < 4; i3++) {
            String str2 = (String) split.get(i3);
            if (str2.length() == 0 || str2.length() > 3) {
                return null;
            }
            if (str2.length() > 1 && str2.charAt(0) == '0') {
                return null;
            }
            int length2 = str2.length();
            int i4 = 0;
            for (int i5 = 0; i5 < length2; i5++) {
                char charAt = str2.charAt(i5);
                if (Intrinsics.compare((int) charAt, 48) >= 0 && Intrinsics.compare((int) charAt, 57) <= 0) {
                    i4 = (i4 * 10) + (charAt - '0');
                } else {
                    return null;
                }
            }
            if (i4 < 0 || i4 >= 256) {
                return null;
            }
            iArr[i3] = i4;
        }
        int i6 = iArr[0];
        int i7 = iArr[1];
        int i8 = iArr[2];
        int i9 = iArr[3];
        // Only public addresses are accepted; reserved, private and documentation ranges are rejected.
        if (i6 != 0 && i6 != 10 && i6 != 127 && i6 < 224 && ((i6 != 100 || 64 > i7 || i7 >= 128) && ((i6 != 169 || i7 != 254) && ((i6 != 172 || 16 > i7 || i7 >= 32) && ((i6 != 192 || i7 != 168) && ((i6 != 192 || i7 != 0 || (i8 != 0 && i8 != 2)) && ((i6 != 192 || i7 != 88 || i8 != 99) && ((i6 != 198 || (i7 != 18 && i7 != 19)) && ((i6 != 198 || i7 != 51 || i8 != 100) && (i6 != 203 || i7 != 0 || i8 != 113)))))))))) {
            return i6 + "." + i7 + "." + i8 + "." + i9;
        }
        return null;
    }

    /**
     * Reads ASCII bytes up to a CR, which must be followed by LF, and returns the line without the
     * CRLF. Lines of up to i2 characters are returned, and one character more gives null. EOF, a
     * CR not followed by LF, or a byte above 127 also give null, while a lone LF is kept as an
     * ordinary character.
     */
    public static String readLine(InputStream inputStream, int i2) throws IOException {
        StringBuilder sb = new StringBuilder();
        while (sb.length() <= i2) {
            int read = inputStream.read();
            if (read < 0) {
                return null;
            }
            if (read == 13) {
                if (inputStream.read() != 10) {
                    return null;
                }
                return sb.toString();
            }
            if (read > 127) {
                return null;
            }
            sb.append((char) read);
        }
        return null;
    }

    /**
     * Converts the time left before the nanoTime deadline into milliseconds clamped to 1..8000, so
     * the socket timeout is never 0, which would mean no limit. Example: 2.5 ms left gives 2, 0.4
     * ms gives 1, and a passed deadline throws.
     */
    public static int remainingTimeoutMs(long j) throws SocketTimeoutException {
        long nanoTime = j - System.nanoTime();
        if (nanoTime <= 0) {
            throw new SocketTimeoutException("Exit IP lookup exceeded 8-second deadline.");
        }
        return (int) RangeUtils.coerceIn(nanoTime / 1000000, 1L, 8000L);
    }

    public static String normalizeIp(String str) {
        String removePrefix = StringUtils.removePrefix(str, "[");
        String str2 = StringUtils.endsWithBracket(removePrefix) ? (String) removePrefix.subSequence(0, removePrefix.length() - 1) : removePrefix;
        if (str2.length() == 0 || StringUtils.contains(str2, '%')) {
            return null;
        }
        List split = StringUtils.split(str2, new char[]{'.'});
        if (split.size() == 4 && !split.isEmpty()) {
            boolean z = true;
            Iterator it = split.iterator();
            partLoop:
            while (it.hasNext()) {
                String str3 = (String) it.next();
                int length = str3.length();
                // A part fails unless it has 1 to 3 characters, no leading zero unless it is one
                // digit, only digits, and a value below 256. The first failing part ends the loop
                // and falls through to the IPv6 test.
                if (1 <= length && length < 4 && (str3.length() == 1 || str3.charAt(0) != '0')) {
                    for (int i2 = 0; i2 < str3.length(); i2++) {
                        char charAt = str3.charAt(i2);
                        if ('0' > charAt || charAt >= ':') {
                            z = false;
                            break partLoop;
                        }
                    }
                    Integer intOrNull = StringChecks.toIntOrNull(str3);
                    int intValue = intOrNull != null ? intOrNull.intValue() : -1;
                    if (intValue >= 0 && intValue < 256) {
                        continue;
                    }
                }
                z = false;
                break;
            }
            if (z) {
                return str2;
            }
        }
        if (StringUtils.contains(str2, ':') && 2 <= str2.length() && str2.length() < 46) {
            int length2 = str2.length();
            for (int i3 = 0; i3 < length2; i3++) {
                char charAt2 = str2.charAt(i3);
                if (('0' > charAt2 || charAt2 >= ':') && (('a' > charAt2 || charAt2 >= 'g') && (('A' > charAt2 || charAt2 >= 'G') && charAt2 != ':' && charAt2 != '.'))) {
                    return null;
                }
            }
            Locale locale = Locale.ROOT;
            return MessageFormatter.format("[", str2.toLowerCase(locale), "]");
        }
        return null;
    }

    /**
     * Rejects empty input, input over 253 characters, and anything normalizeIp accepts, then drops
     * trailing dots and converts with IDN.USE_STD3_ASCII_RULES (2) before lower-casing. At least
     * two labels are needed, each of 1 to 63 chars from a-z, 0-9 and '-', not starting or ending
     * with '-'. An IDN conversion failure also gives null. Example: "Example.COM." gives
     * "example.com".
     */
    public static String normalizeHostname(String str) {
        if (str.length() == 0 || str.length() > 253 || normalizeIp(str) != null) {
            return null;
        }
        try {
            String stringBuffer = IDN.toASCII(StringUtils.trimEndChar(str, '.'), 2);
            Intrinsics.checkNotNullExpressionValue(stringBuffer, "toASCII(...)");
            Locale locale = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
            String lowerCase = stringBuffer.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            if (lowerCase.length() != 0 && lowerCase.length() <= 253) {
                List split = StringUtils.split(lowerCase, new char[]{'.'});
                if (split.size() < 2) {
                    return null;
                }
                Iterator it = split.iterator();
                while (it.hasNext()) {
                    String str2 = (String) it.next();
                    if (1 > str2.length() || str2.length() >= 64 || StringUtils.startsWith(str2, '-') || StringUtils.endsWith(str2, '-')) {
                        return null;
                    }
                    for (int i2 = 0; i2 < str2.length(); i2++) {
                        char charAt = str2.charAt(i2);
                        if (('a' > charAt || charAt >= '{') && (('0' > charAt || charAt >= ':') && charAt != '-')) {
                            return null;
                        }
                    }
                }
                // A host whose last label is all digits is not accepted as a hostname.
                CharSequence charSequence = (CharSequence) CollectionUtils.last(split);
                for (int i3 = 0; i3 < charSequence.length(); i3++) {
                    char charAt2 = charSequence.charAt(i3);
                    if ('0' > charAt2 || charAt2 >= ':') {
                        // Example: "host.a1" returns at the first non-digit 'a', while "host.123"
                        // runs through every digit and ends in null.
                        return lowerCase;
                    }
                }
                return null;
            }
            return null;
        } catch (IllegalArgumentException unused) {
            return null;
        }
    }
}
