/*
 * Checks a signed update description, and later the package it names, before the app offers or
 * installs a release. verifyEnvelope first validates the manifest URL and the installed version.
 * It then has verifySignedPayload check the ECDSA signature over the payload bytes, parses exactly
 * those bytes and enforces fixed product, channel, platform, version, time-window and artifact
 * fields. resolveAssetUri pins the download address to the manifest's own HTTPS host and port, and
 * the result is UpToDate or Available with a VerifiedUpdateOffer. verifyApkFile is a separate step
 * that checks a downloaded file against a signed length and SHA-256 value, and most failures
 * surface as JsonValidationException.
 */
package app.update;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECFieldFp;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.X509EncodedKeySpec;
import java.time.Duration;
import java.time.Instant;
import java.util.Base64;
import java.util.LinkedHashMap;

import json.parser.JsonParser;

import ru.obnoro.proxyswitcher.contracts.UpdateOfferInfo;

public final class UpdateVerifier {

    /**
     * Shared instance; the class keeps no instance fields, so calls through it depend only on
     * their arguments and the static constants.
     */
    public static final UpdateVerifier INSTANCE = new UpdateVerifier();

    /**
     * One message for most rejections, so the many format, signature and policy checks below are
     * not told apart in the text the caller sees.
     */
    private static final String REJECTED_MESSAGE =
            "\u041e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0435 \u043e\u0442\u043a\u043b\u043e\u043d\u0435\u043d\u043e: \u043d\u0435\u0432\u0435\u0440\u043d\u0430\u044f \u043f\u043e\u0434\u043f\u0438\u0441\u044c \u0438\u043b\u0438 \u043e\u043f\u0438\u0441\u0430\u043d\u0438\u0435 \u0432\u044b\u043f\u0443\u0441\u043a\u0430.";
    /**
     * Armor markers around the publisher key; verifySignedPayload keeps only the text between
     * them.
     */
    private static final String PEM_BEGIN = "-----BEGIN PUBLIC KEY-----";
    private static final String PEM_END = "-----END PUBLIC KEY-----";

    /**
     * Values that the publisher key's field prime, coefficients a and b, and group order must
     * equal; CURVE_ORDER also bounds the signature values r and s.
     */
    public static final BigInteger FIELD_PRIME =
            new BigInteger("FFFFFFFF00000001000000000000000000000000FFFFFFFFFFFFFFFFFFFFFFFF", 16);
    public static final BigInteger CURVE_A =
            new BigInteger("FFFFFFFF00000001000000000000000000000000FFFFFFFFFFFFFFFFFFFFFFFC", 16);
    public static final BigInteger CURVE_B =
            new BigInteger("5AC635D8AA3A93E7B3EBBD55769886BC651D06B0CC53B0F63BCE3C3E27D2604B", 16);
    public static final BigInteger CURVE_ORDER =
            new BigInteger("FFFFFFFF00000000FFFFFFFFFFFFFFFFBCE6FAADA7179E84F3B9CAC2FC632551", 16);

    /**
     * Pattern text for candidate versions: exactly three dot-separated parts, each 0 or one to
     * four digits without a leading zero, so a parsed part is at most 9999 and Integer.parseInt
     * cannot overflow.
     */
    public static final K1.n_2 SEMVER_STRICT_PATTERN =
            new K1.n_2("^(0|[1-9][0-9]{0,3})\\.(0|[1-9][0-9]{0,3})\\.(0|[1-9][0-9]{0,3})$");
    /**
     * Same parts as the strict pattern, but the third part is optional; it is used only for the
     * installed version.
     */
    public static final K1.n_2 SEMVER_LOOSE_PATTERN =
            new K1.n_2("^(0|[1-9][0-9]{0,3})\\.(0|[1-9][0-9]{0,3})(?:\\.(0|[1-9][0-9]{0,3}))?$");
    /**
     * Pattern text for a digest: 64 lowercase hex digits, which is 32 bytes; uppercase hex does
     * not fit.
     */
    public static final K1.n_2 SHA256_HEX_PATTERN =
            new K1.n_2("^[0-9a-f]{64}$");
    /**
     * Pattern text for timestamps in whole seconds with a literal Z, so fractions and offsets such
     * as +03:00 do not fit; a text that fits can still fail Instant.parse, for example month 13.
     */
    public static final K1.n_2 UTC_INSTANT_PATTERN =
            new K1.n_2("^[0-9]{4}-[0-9]{2}-[0-9]{2}T[0-9]{2}:[0-9]{2}:[0-9]{2}Z$");

    // Generic rejection for any malformed or untrusted release description.
    public static JsonValidationException newRejection(UpdateVerifier verifier) {
        // Built with no cause, unlike the catch blocks below, which pass the underlying exception
        // along with the same message.
        return new JsonValidationException(REJECTED_MESSAGE, null);
    }

    /**
     * Runs the full check on a downloaded envelope and compares the signed version with the
     * installed one. A candidate older than the installed version throws, an equal one gives
     * UpToDate and a newer one gives Available.
     */
    public final UpdateDecision verifyEnvelope(
            byte[] envelopeBytes,
            String manifestUrl,
            String publisherPublicKeyPem,
            String installedVersion,
            Instant now
    ) throws IOException {
        // The URL and installed version are checked before any signature work, so bad local input
        // fails early.
        URI manifestUri = parseManifestUrl(manifestUrl);
        SemanticVersion installed = parseInstalledVersion(installedVersion);

        // The envelope may be at most 65536 bytes and the decoded payload at most 32768; the bytes
        // returned are the signed ones, so everything parsed below is covered by the signature.
        byte[] payloadBytes = verifySignedPayload(
                envelopeBytes,
                65536,
                32768,
                publisherPublicKeyPem
        );

        // Strict decoding rejects a payload with invalid UTF-8 instead of parsing it with
        // replacement characters.
        String payloadJson = decodeUtf8(payloadBytes);
        StrictObj document = new JsonParser(3, payloadJson).parseDocument();

        LinkedHashMap properties = document.properties;
        boolean hasPackage = properties.containsKey("package");
        boolean hasInstaller = properties.containsKey("installer");
        // Exactly one artifact key must be present: both present or both absent makes the two
        // flags equal, and that is rejected.
        if (hasPackage == hasInstaller) throw newRejection(this);
        String artifactKey = hasPackage ? "package" : "installer";
        // The required keys include whichever artifact key was found, so the other one is never
        // demanded.
        document.requireKeys(
                "schemaVersion", "product", "channel", "platform",
                "version", "publishedUtc", "expiresUtc", artifactKey
        );

        if (document.getLong("schemaVersion") != 1L) throw newRejection(this);
        if (!document.getStringLimited(32, "product").equals("ProxySwitcher")) throw newRejection(this);
        if (!document.getStringLimited(16, "channel").equals("stable")) throw newRejection(this);

        // Only these two exact values pass; String.equals is case-sensitive, so "Android" is
        // rejected.
        String platform = document.getStringLimited(24, "platform");
        if (!platform.equals("android-arm64") && !platform.equals("android")) {
            throw newRejection(this);
        }

        String versionText = document.getStringLimited(16, "version");
        K1.k_2 versionMatch = SEMVER_STRICT_PATTERN.b(versionText);
        if (versionMatch == null) throw newRejection(this);
        int candidateMajor = Integer.parseInt((String) ((K1.i_2) versionMatch.a()).get(1));
        int candidateMinor = Integer.parseInt((String) ((K1.i_2) versionMatch.a()).get(2));
        int candidatePatch = Integer.parseInt((String) ((K1.i_2) versionMatch.a()).get(3));

        String publishedText = document.getStringLimited(40, "publishedUtc");
        String expiresText = document.getStringLimited(40, "expiresUtc");
        // Each timestamp must fit the pattern before Instant.parse runs; a parse failure is
        // wrapped with the generic message and keeps its cause.
        if (!UTC_INSTANT_PATTERN.c(publishedText)) throw newRejection(this);
        Instant published;
        try {
            published = Instant.parse(publishedText);
        } catch (Exception e) {
            throw new JsonValidationException(REJECTED_MESSAGE, e);
        }
        if (!UTC_INSTANT_PATTERN.c(expiresText)) throw newRejection(this);
        Instant expires;
        try {
            expires = Instant.parse(expiresText);
        } catch (Exception e) {
            throw new JsonValidationException(REJECTED_MESSAGE, e);
        }
        // The published time may be at most 300 seconds ahead of now, and expires must be after
        // both now and published. The span may not exceed 90 days. With now at 12:00:00Z, a
        // published time of 12:04:00Z passes and 12:05:01Z fails. A span of exactly 90 days
        // passes, because only a positive compareTo rejects.
        if (published.isAfter(now.plusSeconds(300L))
                || !expires.isAfter(now)
                || !expires.isAfter(published)
                || Duration.between(published, expires).compareTo(
                        Duration.ofDays(90L)) > 0) {
            throw newRejection(this);
        }

        Object artifactNode = properties.get(artifactKey);
        // A value that is not an object under the artifact key gets its own message naming the
        // key, rather than the generic one.
        StrictObj artifact = (artifactNode instanceof StrictObj) ? (StrictObj) artifactNode : null;
        if (artifact == null) {
            throw new JsonValidationException(
                    "\u041f\u043e\u043b\u0435 '" + artifactKey
                            + "' \u0434\u043e\u043b\u0436\u043d\u043e \u0431\u044b\u0442\u044c JSON-\u043e\u0431\u044a\u0435\u043a\u0442\u043e\u043c.",
                    null);
        }
        artifact.requireKeys("path", "length", "sha256");
        String path = artifact.getStringLimited(160, "path");
        // The signed path must equal the one derived from the version, so version 2.3.1 requires
        // exactly packages/ProxySwitcher-2.3.1-android.apk.
        String expectedPath = "packages/ProxySwitcher-" + versionText + "-android.apk";
        if (!path.equals(expectedPath)) throw newRejection(this);

        long apkLength = artifact.getLong("length");
        // The length must lie between 1 and 268435456 bytes (256 MiB), the same bound
        // verifyApkFile applies later.
        if (apkLength <= 0L || apkLength > 268435456L) throw newRejection(this);

        String sha256 = artifact.getStringLimited(64, "sha256");
        if (!SHA256_HEX_PATTERN.c(sha256)) throw newRejection(this);
        // Built from expectedPath, which equals path at this point; resolveAssetUri rejects it
        // unless it stays on the manifest's scheme, host and port.
        URI apkUri = resolveAssetUri(manifestUri, expectedPath);

        // Versions are compared part by part: minors are compared only when majors are equal, and
        // patches only when minors are equal. Only the sign of the result is used. Candidate
        // 2.10.0 against installed 2.9.5 is decided by minors 10 and 9, not by string order.
        int versionComparison;
        if (candidateMajor != installed.major) {
            versionComparison = C1.k_2.f(candidateMajor, installed.major);
        } else if (candidateMinor != installed.minor) {
            versionComparison = C1.k_2.f(candidateMinor, installed.minor);
        } else {
            versionComparison = C1.k_2.f(candidatePatch, installed.patch);
        }

        // An older signed version is an error that names both versions, not a quiet no-update
        // result.
        if (versionComparison < 0) {
            throw new JsonValidationException(
                    "\u041e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0435 \u043e\u0442\u043a\u043b\u043e\u043d\u0435\u043d\u043e: \u043e\u0431\u043d\u0430\u0440\u0443\u0436\u0435\u043d\u0430 \u0431\u043e\u043b\u0435\u0435 \u0441\u0442\u0430\u0440\u0430\u044f \u0432\u0435\u0440\u0441\u0438\u044f ("
                            + versionText + " < " + installedVersion + ").",
                    null);
        }
        if (versionComparison == 0) {
            // UpToDate carries the installed version text as passed in, not the candidate's text.
            return new UpToDate(installedVersion);
        }

        // The channel is written as "stable" because no other channel value got past the check
        // above.
        UpdateOfferInfo info = new UpdateOfferInfo(
                versionText, "stable",
                publishedText, expiresText, expectedPath, apkLength, sha256);
        return new Available(new VerifiedUpdateOffer(info, apkUri, published, expires));
    }

    /**
     * Turns a relative asset path into an absolute HTTPS URI on the manifest's origin. The path is
     * first screened against "/", "..", backslash, '%', '?' and '#', then resolved, and the result
     * must meet every condition below or the call rejects.
     */
    public final URI resolveAssetUri(URI manifestUri, String assetPath) {
        if (K1.w_2.a0(assetPath, "/", false)
                || K1.p_2.e0(assetPath, "..", false)
                || K1.p_2.f0(assetPath, '\\') || K1.p_2.f0(assetPath, '%')
                || K1.p_2.f0(assetPath, '?') || K1.p_2.f0(assetPath, '#')) {
            throw newRejection(this);
        }
        URI assetUri;
        try {
            assetUri = manifestUri.resolve(assetPath);
        } catch (Exception e) {
            throw new JsonValidationException(REJECTED_MESSAGE, e);
        }
        int manifestPort = (manifestUri.getPort() == -1) ? 443 : manifestUri.getPort();
        int assetPort = (assetUri.getPort() == -1) ? 443 : assetUri.getPort();
        String assetPathValue = assetUri.getRawPath();
        // Besides scheme, host and port, the resolved URI may carry no user info, query or
        // fragment. Its raw path may contain no "..", is compared with its normalized form, and is
        // checked against "/" + assetPath.
        if (assetUri.isAbsolute()
                && K1.w_2.U(assetUri.getScheme(), "https")
                && assetUri.getHost() != null
                && K1.w_2.U(assetUri.getHost(), manifestUri.getHost())
                && assetPort == manifestPort
                && assetUri.getRawUserInfo() == null
                && assetUri.getRawQuery() == null
                && assetUri.getRawFragment() == null
                && !K1.p_2.e0(assetPathValue, "..", false)
                && C1.k_2.a(assetUri.normalize().getRawPath(), assetPathValue)
                && K1.w_2.T(assetPathValue, "/" + assetPath,
                false)) {
            return assetUri;
        }
        throw newRejection(this);
    }

    /**
     * REPORT on malformed and unmappable input makes, for example, a lone 0xFF byte throw instead
     * of becoming U+FFFD; the error is wrapped with the generic message.
     */
    public static String decodeUtf8(byte[] bytes) {
        CharsetDecoder decoder = StandardCharsets.UTF_8.newDecoder()
                .onMalformedInput(CodingErrorAction.REPORT)
                .onUnmappableCharacter(CodingErrorAction.REPORT);
        try {
            return decoder.decode(ByteBuffer.wrap(bytes)).toString();
        } catch (CharacterCodingException e) {
            throw new JsonValidationException(REJECTED_MESSAGE, e);
        }
    }

    /**
     * Empty input is rejected up front, and each character is screened by i0.c_2.L. The basic
     * decoder then throws on characters outside the standard alphabet or on bad padding, and that
     * exception is wrapped with the generic message.
     */
    public final byte[] decodeBase64Strict(String value) {
        if (value.length() == 0) throw newRejection(this);
        for (int index = 0; index < value.length(); index++) {
            if (i0.c_2.L(value.charAt(index))) {
                throw newRejection(this);
            }
        }
        try {
            return Base64.getDecoder().decode(value);
        } catch (IllegalArgumentException e) {
            throw new JsonValidationException(REJECTED_MESSAGE, e);
        }
    }

    /**
     * Accepts only an absolute https URL with a host and no user info, query or fragment. Its raw
     * path must have no "..", is compared with its normalized form and is checked against
     * "/stable.json". A syntax error and a policy failure get different messages, and only the
     * first keeps a cause.
     */
    public static URI parseManifestUrl(String value) {
        URI uri;
        try {
            uri = new URI(value);
        } catch (Exception e) {
            throw new JsonValidationException(
                    "\u041d\u0435\u043a\u043e\u0440\u0440\u0435\u043a\u0442\u043d\u044b\u0439 URL \u043c\u0430\u043d\u0438\u0444\u0435\u0441\u0442\u0430 \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0439.",
                    e);
        }
        String rawPath = uri.getRawPath();
        if (!uri.isAbsolute()
                || !K1.w_2.U(uri.getScheme(), "https")
                || uri.getHost() == null || K1.p_2.p0(uri.getHost())
                || uri.getRawUserInfo() != null
                || uri.getRawQuery() != null
                || uri.getRawFragment() != null
                || rawPath == null || K1.p_2.p0(rawPath)
                || K1.p_2.e0(rawPath, "..", false)
                || !C1.k_2.a(uri.normalize().getRawPath(), rawPath)
                || !K1.w_2.T(rawPath,
                "/stable.json", false)) {
            throw new JsonValidationException(
                    "\u0410\u0434\u0440\u0435\u0441 \u043c\u0430\u043d\u0438\u0444\u0435\u0441\u0442\u0430 \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0439 \u0434\u043e\u043b\u0436\u0435\u043d \u0431\u044b\u0442\u044c \u043a\u0430\u043d\u043e\u043d\u0438\u0447\u0435\u0441\u043a\u0438\u043c HTTPS-\u0430\u0434\u0440\u0435\u0441\u043e\u043c stable.json.",
                    null);
        }
        return uri;
    }

    /**
     * On no match, the message includes the original argument rather than the processed text.
     */
    public static SemanticVersion parseInstalledVersion(String value) {
        String trimmed = K1.p_2.I0(value).toString();
        K1.k_2 match = SEMVER_LOOSE_PATTERN.b(trimmed);
        if (match == null) {
            throw new JsonValidationException(
                    "\u041d\u0435\u043a\u043e\u0440\u0440\u0435\u043a\u0442\u043d\u044b\u0439 \u0444\u043e\u0440\u043c\u0430\u0442 \u0443\u0441\u0442\u0430\u043d\u043e\u0432\u043b\u0435\u043d\u043d\u043e\u0439 \u0432\u0435\u0440\u0441\u0438\u0438: "
                            + value,
                    null);
        }
        int major = Integer.parseInt((String) ((K1.i_2) match.a()).get(1));
        int minor = Integer.parseInt((String) ((K1.i_2) match.a()).get(2));
        CharSequence third = (CharSequence) ((K1.i_2) match.a()).get(3);
        // An empty third part is read as 0, so installed version "1.4" is compared as 1.4.0.
        int patch = Integer.parseInt((String) (third.length() == 0 ? "0" : third));
        return new SemanticVersion(major, minor, patch);
    }

    /**
     * Checks a downloaded APK in order: the expected values' bounds and format, then the file's
     * size on disk, then a streamed SHA-256 over its content. Each step throws with its own
     * message, and returning normally means the file matched both values.
     */
    public final void verifyApkFile(File apkFile, long expectedLength, String expectedSha256Hex) {
        if (expectedLength <= 0L || expectedLength > 268435456L) {
            throw new JsonValidationException(
                    "\u041d\u0435\u0434\u043e\u043f\u0443\u0441\u0442\u0438\u043c\u044b\u0439 \u043e\u0436\u0438\u0434\u0430\u0435\u043c\u044b\u0439 \u0440\u0430\u0437\u043c\u0435\u0440 APK-\u043f\u0430\u043a\u0435\u0442\u0430.",
                    null);
        }
        if (!SHA256_HEX_PATTERN.c(expectedSha256Hex)) {
            throw new JsonValidationException(
                    "\u041d\u0435\u0434\u043e\u043f\u0443\u0441\u0442\u0438\u043c\u044b\u0439 \u0444\u043e\u0440\u043c\u0430\u0442 SHA-256 \u0432 \u043e\u043f\u0438\u0441\u0430\u043d\u0438\u0438 \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u044f.",
                    null);
        }
        if (!apkFile.exists() || !apkFile.isFile()) {
            throw new JsonValidationException(
                    "\u0424\u0430\u0439\u043b \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u044f \u043d\u0435 \u043d\u0430\u0439\u0434\u0435\u043d.",
                    null);
        }
        // The size on disk is checked before hashing, so a file of the wrong size fails without
        // being read.
        if (apkFile.length() != expectedLength) {
            throw new JsonValidationException(
                    "\u0420\u0430\u0437\u043c\u0435\u0440 \u0437\u0430\u0433\u0440\u0443\u0436\u0435\u043d\u043d\u043e\u0433\u043e APK \u043d\u0435 \u0441\u043e\u0432\u043f\u0430\u0434\u0430\u0435\u0442 \u0441 \u043f\u043e\u0434\u043f\u0438\u0441\u0430\u043d\u043d\u044b\u043c \u0437\u043d\u0430\u0447\u0435\u043d\u0438\u0435\u043c.",
                    null);
        }

        MessageDigest contentDigest;
        try {
            contentDigest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            // The checked exception is rethrown unchanged through sneakyThrow, so this method need
            // not declare it.
            throw sneakyThrow(e);
        }

        // Reads in 64 KiB chunks and checks the running total after every read, so a file that
        // grew after the length check stops being hashed as soon as it passes expectedLength.
        byte[] buffer = new byte[65536];
        long totalBytesRead = 0L;
        try {
            FileInputStream stream = new FileInputStream(apkFile);
            try {
                while (true) {
                    int bytesRead = stream.read(buffer);
                    if (bytesRead < 0) break;
                    totalBytesRead += bytesRead;
                    if (totalBytesRead > expectedLength) {
                        throw new JsonValidationException(
                                "\u0420\u0430\u0437\u043c\u0435\u0440 \u043f\u043e\u0442\u043e\u043a\u0430 APK \u043f\u0440\u0435\u0432\u044b\u0441\u0438\u043b \u043f\u043e\u0434\u043f\u0438\u0441\u0430\u043d\u043d\u043e\u0435 \u0437\u043d\u0430\u0447\u0435\u043d\u0438\u0435.",
                                null);
                    }
                    contentDigest.update(buffer, 0, bytesRead);
                }
            } catch (Throwable th) {
                // Any failure inside the loop, including the size error, passes the stream and the
                // throwable to z0.s_2.b before being rethrown; the normal path calls it with null.
                z0.s_2.b(stream, th);
                throw th;
            }
            z0.s_2.b(stream, null);
        } catch (JsonValidationException e) {
            // Validation errors pass through unchanged ahead of the IOException branch, which
            // wraps only read failures in its own message.
            throw e;
        } catch (IOException e) {
            throw new JsonValidationException(
                    "\u041e\u0448\u0438\u0431\u043a\u0430 \u0447\u0442\u0435\u043d\u0438\u044f \u0437\u0430\u0433\u0440\u0443\u0436\u0435\u043d\u043d\u043e\u0433\u043e APK \u043f\u0440\u0438 \u043f\u0440\u043e\u0432\u0435\u0440\u043a\u0435.",
                    e);
        }
        // Catches a file that shrank after the length check: reading fewer bytes than signed also
        // fails.
        if (totalBytesRead != expectedLength) {
            throw new JsonValidationException(
                    "\u041a\u043e\u043b\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u043f\u0440\u043e\u0447\u0438\u0442\u0430\u043d\u043d\u044b\u0445 \u0431\u0430\u0439\u0442 APK \u043d\u0435 \u0441\u043e\u0432\u043f\u0430\u0434\u0430\u0435\u0442 \u0441 \u043f\u043e\u0434\u043f\u0438\u0441\u0430\u043d\u043d\u044b\u043c \u0437\u043d\u0430\u0447\u0435\u043d\u0438\u0435\u043c.",
                    null);
        }

        byte[] actualDigest = contentDigest.digest();
        // Turns the 64 hex digits into 32 bytes, two digits per byte: "a3" gives high 10 and low
        // 3, so 0xA3, which is stored as the byte -93.
        byte[] expectedDigest = new byte[expectedSha256Hex.length() / 2];
        for (int index = 0; index < expectedDigest.length; index++) {
            int hex = index * 2;
            int high = Character.digit(expectedSha256Hex.charAt(hex), 16);
            int low = Character.digit(expectedSha256Hex.charAt(hex + 1), 16);
            if (high < 0 || low < 0) throw newRejection(this);
            expectedDigest[index] = (byte) ((high << 4) | low);
        }
        // MessageDigest.isEqual compares the whole arrays in time that does not depend on where
        // they first differ.
        if (!MessageDigest.isEqual(actualDigest, expectedDigest)) {
            throw new JsonValidationException(
                    "\u041a\u043e\u043d\u0442\u0440\u043e\u043b\u044c\u043d\u0430\u044f \u0441\u0443\u043c\u043c\u0430 SHA-256 \u0437\u0430\u0433\u0440\u0443\u0436\u0435\u043d\u043d\u043e\u0433\u043e APK \u043d\u0435 \u0441\u043e\u0432\u043f\u0430\u0434\u0430\u0435\u0442 \u0441 \u043f\u043e\u0434\u043f\u0438\u0441\u044c\u044e \u0438\u0437\u0434\u0430\u0442\u0435\u043b\u044f.",
                    null);
        }
    }

    /**
     * Checks the envelope size, loads and restricts the publisher key, and parses the envelope. It
     * then decodes payload and signature, range-checks r and s, re-encodes the signature and
     * verifies SHA256withECDSA over the decoded payload, returning those bytes only when
     * verification succeeds.
     */
    public final byte[] verifySignedPayload(byte[] envelopeBytes, int maxEnvelopeBytes,
                                            int maxPayloadBytes, String publisherPublicKeyPem) throws IOException  {
        // The size is checked before any decoding, so an oversized envelope is never parsed.
        if (envelopeBytes.length == 0 || envelopeBytes.length > maxEnvelopeBytes) throw newRejection(this);

        String pem = K1.p_2.I0(publisherPublicKeyPem).toString();
        if (!(K1.w_2.a0(pem, PEM_BEGIN, false)
                && K1.w_2.T(pem, PEM_END, false))) {
            throw new JsonValidationException(
                    "\u041d\u0435\u0434\u043e\u043f\u0443\u0441\u0442\u0438\u043c\u044b\u0439 PEM-\u0437\u0430\u0433\u043e\u043b\u043e\u0432\u043e\u043a \u043f\u0443\u0431\u043b\u0438\u0447\u043d\u043e\u0433\u043e \u043a\u043b\u044e\u0447\u0430 \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0439.",
                    null);
        }
        // The key text is whatever lies between the markers; a second BEGIN marker inside it means
        // more than one key was supplied, and that is refused.
        String publicKeyBase64 = pem.substring(
                PEM_BEGIN.length(), pem.length() - PEM_END.length());
        String trimmed = K1.p_2.I0(publicKeyBase64).toString();
        if (trimmed.length() == 0 || K1.p_2.e0(trimmed, "-----BEGIN", false)) {
            throw new JsonValidationException(
                    "\u0420\u0430\u0437\u0440\u0435\u0448\u0451\u043d \u0442\u043e\u043b\u044c\u043a\u043e \u043e\u0434\u0438\u043d \u043f\u0443\u0431\u043b\u0438\u0447\u043d\u044b\u0439 \u043a\u043b\u044e\u0447 \u0438\u0437\u0434\u0430\u0442\u0435\u043b\u044f.",
                    null);
        }
        // Line breaks, spaces and tabs are dropped before decoding, since the basic decoder used
        // by decodeBase64Strict rejects them.
        StringBuilder cleaned = new StringBuilder();
        for (int index = 0; index < trimmed.length(); index++) {
            char ch = trimmed.charAt(index);
            if (ch != '\r' && ch != '\n' && ch != ' ' && ch != '\t') cleaned.append(ch);
        }
        byte[] publicKeyBytes = decodeBase64Strict(cleaned.toString());

        ECPublicKey publicKey;
        try {
            // The bytes are read as an X.509 SubjectPublicKeyInfo; a key that parses but is not an
            // ECPublicKey gets its own message.
            PublicKey generated = KeyFactory.getInstance("EC")
                    .generatePublic(new X509EncodedKeySpec(publicKeyBytes));
            publicKey = (generated instanceof ECPublicKey) ? (ECPublicKey) generated : null;
        } catch (Exception e) {
            throw new JsonValidationException(
                    "\u041f\u0443\u0431\u043b\u0438\u0447\u043d\u044b\u0439 \u043a\u043b\u044e\u0447 \u043d\u0435 \u044f\u0432\u043b\u044f\u0435\u0442\u0441\u044f \u0434\u043e\u043f\u0443\u0441\u0442\u0438\u043c\u044b\u043c \u043a\u043b\u044e\u0447\u043e\u043c ECDSA.",
                    e);
        }
        if (publicKey == null) {
            throw new JsonValidationException(
                    "\u041e\u0436\u0438\u0434\u0430\u043b\u0441\u044f \u043a\u043b\u044e\u0447 ECPublicKey.",
                    null);
        }
        ECParameterSpec params = publicKey.getParams();
        // Only prime-field curves reach the parameter comparison; a binary-field curve is refused
        // here.
        ECFieldFp field = (params.getCurve().getField() instanceof ECFieldFp) ? (ECFieldFp) params.getCurve().getField() : null;
        if (field == null) {
            throw new JsonValidationException(
                    "\u041d\u0435\u043f\u043e\u0434\u0434\u0435\u0440\u0436\u0438\u0432\u0430\u0435\u043c\u043e\u0435 \u043f\u043e\u043b\u0435 \u044d\u043b\u043b\u0438\u043f\u0442\u0438\u0447\u0435\u0441\u043a\u043e\u0439 \u043a\u0440\u0438\u0432\u043e\u0439.",
                    null);
        }
        // Only the NIST P-256 (secp256r1) curve is accepted.
        if (field.getFieldSize() != 256
                || !C1.k_2.a(field.getP(), FIELD_PRIME)
                || !C1.k_2.a(params.getCurve().getA(), CURVE_A)
                || !C1.k_2.a(params.getCurve().getB(), CURVE_B)
                || !C1.k_2.a(params.getOrder(), CURVE_ORDER)
                || params.getCofactor() != 1
                || C1.k_2.a(publicKey.getW(), ECPoint.POINT_INFINITY)) {
            throw new JsonValidationException(
                    "\u0414\u043b\u044f \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0439 \u0442\u0440\u0435\u0431\u0443\u0435\u0442\u0441\u044f \u043f\u0443\u0431\u043b\u0438\u0447\u043d\u044b\u0439 \u043a\u043b\u044e\u0447 ECDSA P-256 (secp256r1).",
                    null);
        }

        // The envelope is parsed only after the key passes. Its payload string may be as long as
        // the whole envelope limit, while the signature text is capped at 256 characters.
        String envelopeJson = decodeUtf8(envelopeBytes);
        StrictObj envelope = new JsonParser(2, envelopeJson).parseDocument();
        envelope.requireKeys("payload", "signature");
        String payloadBase64 = envelope.getStringLimited(maxEnvelopeBytes, "payload");
        String signatureBase64 = envelope.getStringLimited(256, "signature");
        byte[] payloadBytes = decodeBase64Strict(payloadBase64);
        byte[] signatureBytes = decodeBase64Strict(signatureBase64);
        // The payload must decode to between 1 and maxPayloadBytes bytes, and the signature to
        // exactly 64 bytes, r followed by s.
        if (payloadBytes.length == 0 || payloadBytes.length > maxPayloadBytes
                || signatureBytes.length != 64) {
            throw newRejection(this);
        }
        if (signatureBytes.length != 64) {
            throw new JsonValidationException(
                    "\u041f\u043e\u0434\u043f\u0438\u0441\u044c P1363 \u0434\u043e\u043b\u0436\u043d\u0430 \u0438\u043c\u0435\u0442\u044c \u0434\u043b\u0438\u043d\u0443 \u0440\u043e\u0432\u043d\u043e 64 \u0431\u0430\u0439\u0442\u0430.",
                    null);
        }
        // Signum 1 reads each 32-byte slice as non-negative whatever its top bit; r and s must
        // then each lie in 1 to CURVE_ORDER - 1.
        BigInteger r = new BigInteger(1, p1.k_2.W(signatureBytes, 0, 32));
        BigInteger s = new BigInteger(1, p1.k_2.W(signatureBytes, 32, 64));
        if (r.compareTo(BigInteger.ONE) < 0 || r.compareTo(CURVE_ORDER) >= 0
                || s.compareTo(BigInteger.ONE) < 0 || s.compareTo(CURVE_ORDER) >= 0) {
            throw new JsonValidationException(
                    "\u041a\u043e\u043c\u043f\u043e\u043d\u0435\u043d\u0442\u044b ECDSA-\u043f\u043e\u0434\u043f\u0438\u0441\u0438 \u0432\u044b\u0445\u043e\u0434\u044f\u0442 \u0437\u0430 \u043f\u0440\u0435\u0434\u0435\u043b\u044b \u043a\u0440\u0438\u0432\u043e\u0439 P-256.",
                    null);
        }

        // Re-encode the raw (r || s) signature as a DER SEQUENCE of two INTEGERs.
        byte[] rBytes = r.toByteArray();
        // toByteArray gives minimal two's complement, so a value with its top bit set gains a
        // leading zero byte, as a DER INTEGER needs. Each value is at most 33 bytes and the
        // content at most 4 + 33 + 33 = 70, under 128, so every length fits in one short-form
        // byte.
        byte[] sBytes = s.toByteArray();
        byte[] derSignature = new byte[6 + rBytes.length + sBytes.length];
        int offset = 0;
        // The layout is 0x30 and the content length, then for each value 0x02, its length and its
        // bytes. A 32-byte r and a 33-byte s give 6 + 65 = 71 bytes with content length 69.
        derSignature[offset++] = 0x30;
        derSignature[offset++] = (byte) (4 + rBytes.length + sBytes.length);
        derSignature[offset++] = 0x02;
        derSignature[offset++] = (byte) rBytes.length;
        System.arraycopy(rBytes, 0, derSignature, offset, rBytes.length);
        offset += rBytes.length;
        derSignature[offset++] = 0x02;
        derSignature[offset++] = (byte) sBytes.length;
        System.arraycopy(sBytes, 0, derSignature, offset, sBytes.length);

        boolean verified;
        try {
            // The signature is checked over the decoded payload bytes, not over the Base64 text. A
            // provider error becomes a rejection with its cause, and a false result gets the
            // generic message.
            Signature verifier = Signature.getInstance("SHA256withECDSA");
            verifier.initVerify(publicKey);
            verifier.update(payloadBytes);
            verified = verifier.verify(derSignature);
        } catch (Exception e) {
            throw new JsonValidationException(
                    "\u041e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0435 \u043e\u0442\u043a\u043b\u043e\u043d\u0435\u043d\u043e: \u043e\u0448\u0438\u0431\u043a\u0430 \u043f\u0440\u043e\u0432\u0435\u0440\u043a\u0438 \u0446\u0438\u0444\u0440\u043e\u0432\u043e\u0439 \u043f\u043e\u0434\u043f\u0438\u0441\u0438.",
                    e);
        }
        if (!verified) throw newRejection(this);
        return payloadBytes;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the cast is unchecked after
        // erasure, so the original checked exception is thrown without being declared. The
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
