/*
 * Downloads an update package from a URI, writes it to downloadFile, and checks it against the
 * length and SHA-256 value carried in the offer, all within a ten-minute coroutine timeout. While
 * bytes stream in, each chunk is hashed, size-checked and written, and throttled progress states
 * are published to statusFlow. The open connection is stored in activeCall, and cancelRequested is
 * polled between reads. After the stream matches, a Verifying state is published, the file is
 * verified on disk, moved into targetFile and verified again. Failures surface as IOException,
 * JsonValidationException or CancellationException.
 */
package app.update

import app.model.UpdateStage
import app.model.UpdateState
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import java.security.MessageDigest
import java.util.concurrent.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withTimeout
import ru.obnoro.proxyswitcher.contracts.UpdateOfferInfo

internal suspend fun UpdateChecker.delayedApkDownload(
    uri: URI,
    offer: UpdateOfferInfo,
    downloadFile: File,
    targetFile: File,
) {
    // 600_000 ms is ten minutes; when it expires, withTimeout cancels the block, and the finally
    // below still runs.
    withTimeout(600_000L) {
        if (!cacheDir.exists() && !cacheDir.mkdirs()) {
            throw IOException("Не удалось подготовить каталог обновлений.")
        }
        // Each delete is wrapped in runCatching, so a file that cannot be removed does not abort
        // the update.
        cacheDir.listFiles(CleanupFileFilter(0))?.forEach { file ->
            runCatching { file.delete() }
        }

        val url: URL = uri.toURL()
        val expectedSize = offer.lengthBytes
        // Parses the hex digest two characters per byte: for "1f", the digit 1 shifted left by 4
        // is 16, OR 15 gives byte 31.
        val expectedBytes = ByteArray(offer.sha256.length / 2) { index ->
            ((Character.digit(offer.sha256[index * 2], 16) shl 4) or
                Character.digit(offer.sha256[index * 2 + 1], 16)).toByte()
        }
        // Declared outside the try so the finally can compare and disconnect it even if setup
        // throws part-way.
        var connection: HttpURLConnection? = null
        try {
            val opened = httpConfig.openConnection(url) as HttpURLConnection
            connection = opened
            activeCall.set(opened)
            opened.apply {
                requestMethod = "GET"
                // Redirects are not followed, so any 3xx response fails the HTTP 200 check below.
                instanceFollowRedirects = false
                useCaches = false
                allowUserInteraction = false
                connectTimeout = 10_000
                readTimeout = 30_000
                // Requesting identity keeps the received bytes equal to the signed file, so the
                // size and hash can be checked as the data streams in.
                setRequestProperty("Accept-Encoding", "identity")
                setRequestProperty("User-Agent", "ProxySwitcher-Updater/1")
            }
            if (opened.responseCode != HttpURLConnection.HTTP_OK) {
                throw IOException("Unexpected APK HTTP status: ${opened.responseCode}")
            }
            opened.contentEncoding?.let { encoding ->
                if (encoding.isNotEmpty() && !encoding.equals("identity", ignoreCase = true)) {
                    throw IOException("Unexpected Content-Encoding on APK response.")
                }
            }
            val declaredSize = opened.contentLengthLong
            // A value of -1 means no length header was sent; in that case only the running total
            // below bounds the body.
            if (declaredSize >= 0L && declaredSize != expectedSize) {
                throw JsonValidationException("Размер ответа сервера не совпадает с подписанным размером APK.", null)
            }

            val digest = MessageDigest.getInstance("SHA-256")
            val buffer = ByteArray(16 * 1024)
            var total = 0L
            var lastPercent = -1
            var lastUpdateAtNanos = 0L
            opened.inputStream.use { input ->
                FileOutputStream(downloadFile, false).use { output ->
                    while (true) {
                        // Cancellation and timeout are checked before every read, so they take
                        // effect between 16 KiB chunks.
                        currentCoroutineContext().ensureActive()
                        if (cancelRequested.get()) {
                            throw CancellationException("APK download cancelled by user.")
                        }
                        val read = input.read(buffer)
                        if (read < 0) break
                        total += read
                        // Fails as soon as the body exceeds the signed size, before the extra
                        // bytes are hashed or written.
                        if (total > expectedSize) {
                            throw JsonValidationException("Поток загрузки APK превысил подписанный размер.", null)
                        }
                        digest.update(buffer, 0, read)
                        output.write(buffer, 0, read)

                        // Progress is capped at 99% until verification finishes and throttled to ~80 ms.
                        val percent = ((total * 100L) / expectedSize).coerceIn(0L, 99L).toInt()
                        val now = System.nanoTime()
                        // For example, 5,000,000 of 10,000,000 bytes gives 50; a state is emitted
                        // only when the percent changes and either 80 ms have passed or the last
                        // byte has arrived.
                        if (percent != lastPercent && (now - lastUpdateAtNanos >= 80_000_000L || total == expectedSize)) {
                            statusFlow.value = UpdateState(
                                UpdateStage.Downloading,
                                installedVersion,
                                "Загружаем обновление ${offer.version} ($percent%)…",
                                offer,
                                total,
                                expectedSize,
                                percent,
                                false,
                                null,
                                false,
                                null,
                            )
                            lastPercent = percent
                            lastUpdateAtNanos = now
                        }
                    }
                    // Forces the written data to storage before the stream closes and the file is
                    // verified from disk.
                    output.fd.sync()
                }
            }
            // A stream that ends early leaves the loop normally, so a shortfall is caught here.
            if (total != expectedSize) {
                throw JsonValidationException("Загрузка APK прервана до получения полного размера.", null)
            }
            val actualHash = digest.digest()
            // MessageDigest.isEqual compares the full arrays regardless of where they first
            // differ.
            if (!MessageDigest.isEqual(actualHash, expectedBytes)) {
                throw JsonValidationException("Контрольная сумма SHA-256 потока не совпадает с подписью издателя.", null)
            }
        } finally {
            // Clear the active call only while it still refers to this connection.
            while (true) {
                val current = activeCall.get()
                // The loop exits when another call has replaced this one, or once the
                // compare-and-set succeeds; a failed swap re-reads the value and retries.
                if (current != connection || activeCall.compareAndSet(current, null)) break
            }
            runCatching { connection?.disconnect() }
        }

        statusFlow.value = UpdateState(
            UpdateStage.Verifying,
            installedVersion,
            "Проверяем цифровую целостность пакета ${offer.version}…",
            offer,
            offer.lengthBytes,
            offer.lengthBytes,
            99,
            true,
            null,
            false,
            null,
        )
        // Re-reads the stored file, so the bytes on disk are checked as well as the stream.
        UpdateVerifier.INSTANCE.verifyApkFile(downloadFile, offer.lengthBytes, offer.sha256)
        cacheDir.listFiles(ApkFileFilter(targetFile.name))?.forEach { file ->
            runCatching { file.delete() }
        }
        // If the target exists and the rename fails, the target is deleted and the rename is
        // retried; copyTo with overwrite false is the last resort.
        if (targetFile.exists() && !downloadFile.renameTo(targetFile)) {
            targetFile.delete()
            if (!downloadFile.renameTo(targetFile)) {
                downloadFile.copyTo(targetFile, overwrite = false)
                downloadFile.delete()
            }
        } else if (!targetFile.exists() && !downloadFile.renameTo(targetFile)) {
            downloadFile.copyTo(targetFile, overwrite = false)
            downloadFile.delete()
        }
        // Checked again because the copy fallback writes new bytes into targetFile.
        UpdateVerifier.INSTANCE.verifyApkFile(targetFile, offer.lengthBytes, offer.sha256)
    }
}
