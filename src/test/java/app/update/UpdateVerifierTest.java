/*
 * Unit-tests the checks in UpdateVerifier and ChangelogLoader with plain JUnit, without Android:
 * signed envelopes, installed-version parsing, manifest and asset URL rules, APK length and
 * digest, and changelog merging. rejected passes only when the call throws
 * JsonValidationException, so every refusal here is expected as that one type. The envelope files
 * are read by paths relative to the working directory, so the tests must run where stubs/standin/
 * resolves.
 */
package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import ru.obnoro.proxyswitcher.contracts.ChangelogEntry;

public class UpdateVerifierTest {
    /**
     * Public key in PEM form, used as the pinned verification key.
     */
    private static final String PINNED_KEY = "-----BEGIN PUBLIC KEY-----\nMFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAEtVyA5rkFD+QlyMwYQ9iSroG2Z/IY\nm+aVdkSr/3CTfQCqUWSQ9JMYzHuWgP+y0P+mAjuwi/uP9ndY4i90pol8+A==\n-----END PUBLIC KEY-----";
    /**
     * Lower-case hex SHA-256 digest that verifyApkFile accepts for the three bytes written in
     * apkFileMustMatchSignedLengthAndDigest.
     */
    private static final String SHA_ABC = "ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad";

    /**
     * A call that returns normally fails the test, and any other exception propagates and errors
     * it.
     */
    private static void rejected(Runnable call, String what) {
        try {
            call.run();
            fail("accepted: " + what);
        } catch (JsonValidationException expected) {
        }
    }

    @Test
    public void envelopesThePinnedKeyDidNotSignAreRejected() throws Exception {
        byte[] manifest = Files.readAllBytes(Path.of("stubs/standin/updates/android/stable.json"));
        byte[] changelog = Files.readAllBytes(Path.of("stubs/standin/updates/g2/portable/changelog-v2.json"));
        try {
            UpdateVerifier.INSTANCE.verifyEnvelope(manifest, "https://downloads.vendor.example/android/stable.json",
                    PINNED_KEY, "1.0.1", Instant.now());
            fail("manifest accepted");
        } catch (JsonValidationException expected) {
            // The refusal must carry the user-facing message, not just the exception type.
            assertEquals("Обновление отклонено: неверная подпись или описание выпуска.", expected.getMessage());
        }
        rejected(() -> {
            try {
                ChangelogLoader.parseSignedChangelog(changelog, PINNED_KEY);
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        }, "changelog");
    }

    @Test
    public void versionsParseStrictlyAndCompareByPart() {
        // Surrounding spaces are trimmed and a missing patch part becomes 0: " 2.5 " parses to
        // 2.5.0.
        assertEquals(new SemanticVersion(2, 5, 0), UpdateVerifier.parseInstalledVersion(" 2.5 "));
        // Refused inputs: a leading zero, four parts, a part of 10000, a non-digit part and the
        // empty string.
        for (String bad : new String[]{"01.2", "1.2.3.4", "10000.0", "1.x", ""}) {
            rejected(() -> UpdateVerifier.parseInstalledVersion(bad), bad);
        }
        // Parts compare as numbers, so 1.10.0 ranks above 1.9.5 even though "10" sorts before "9"
        // as text.
        assertTrue(new SemanticVersion(1, 10, 0).compareVersions(new SemanticVersion(1, 9, 5)) > 0);
    }

    @Test
    public void assetPathsStayInTheManifestFolderOnItsHost() {
        URI manifest = UpdateVerifier.parseManifestUrl("https://downloads.vendor.example/android/stable.json");
        // A relative path resolves against the manifest's folder, android/.
        assertEquals(URI.create("https://downloads.vendor.example/android/packages/a.apk"),
                UpdateVerifier.INSTANCE.resolveAssetUri(manifest, "packages/a.apk"));
        // Refused assets: an absolute path, a parent step, a percent-encoded parent step, a query,
        // a backslash and another host.
        for (String bad : new String[]{"/packages/a.apk", "../a.apk", "packages/%2e%2e/a.apk", "packages/a.apk?x",
                "packages\\a.apk", "https://evil.example/a.apk"}) {
            rejected(() -> UpdateVerifier.INSTANCE.resolveAssetUri(manifest, bad), bad);
        }
        // Refused manifest URLs: plain http, another file in the same folder, a query, and a path
        // containing "..".
        for (String bad : new String[]{"http://downloads.vendor.example/android/stable.json",
                "https://downloads.vendor.example/android/beta.json", "https://downloads.vendor.example/android/stable.json?x",
                "https://downloads.vendor.example/a/../android/stable.json"}) {
            rejected(() -> UpdateVerifier.parseManifestUrl(bad), bad);
        }
    }

    @Test
    public void apkFileMustMatchSignedLengthAndDigest() throws Exception {
        File apk = File.createTempFile("update", ".apk");
        Files.write(apk.toPath(), "abc".getBytes("UTF-8"));
        // The exact length 3 with the matching digest passes. A wrong length, a changed digest and
        // the same digest in upper case are each refused.
        UpdateVerifier.INSTANCE.verifyApkFile(apk, 3, SHA_ABC);
        rejected(() -> UpdateVerifier.INSTANCE.verifyApkFile(apk, 4, SHA_ABC), "wrong length");
        rejected(() -> UpdateVerifier.INSTANCE.verifyApkFile(apk, 3, SHA_ABC.replace('a', 'b')), "wrong digest");
        rejected(() -> UpdateVerifier.INSTANCE.verifyApkFile(apk, 3, SHA_ABC.toUpperCase()), "upper-case digest");
        apk.delete();
    }

    @Test
    public void changelogMergesByChannelVersionNewestFirst() {
        ChangelogEntry remote = new ChangelogEntry("1.0", "1.1.2", "remote", List.of());
        // Result, newest first: 1.2.0, 1.0.1, the remote 1.0 entry with its own subtitle, then
        // 0.8.0.
        ArrayList<ChangelogEntry> merged = ChangelogLoader.mergeEntries(List.of(remote), "1.0.1", "1.2.0");
        List<String> versions = new ArrayList<>();
        for (ChangelogEntry entry : merged) {
            versions.add(entry.getVersion());
        }
        assertEquals(List.of("1.2.0", "1.0.1", "1.0", "0.8.0"), versions);
        assertEquals("remote", merged.get(2).getSubtitle());
    }
}
