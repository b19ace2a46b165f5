/*
 * Suspend lambda that downloads a signed changelog over HTTPS and hands the raw bytes to
 * ChangelogLoader.parseSignedChangelog together with sha256Hex. The connection comes from the
 * injected client function, and the request is kept narrow: GET only, no redirects, no caches and
 * short timeouts. Size is capped at 524288 bytes, both by the declared length and by the bytes
 * actually read. Every failure other than cancellation, including a non-HTTPS URL, a non-200
 * status or a parse error, produces null, so callers can treat null as "no changelog".
 */
package app.update;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.CancellationException;

import app.coroutines.ContextProvider;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import Z0.ProxyScreenKt;
import streams.Closer;
import text.StringChecks;

public final class FetchChangelogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the ContextProvider receiver, which create sets before invokeSuspend runs.
     */
    public Object result;
    public final String url;
    /**
     * Maps a URL to a connection. Its result is cast to HttpURLConnection, so it must return one.
     */
    public final Function1 client;
    public final String sha256Hex;

    public FetchChangelogCoroutine(String str, Function1 function1, String str2, Continuation continuation) {
        super(2, continuation);
        this.url = str;
        this.client = function1;
        this.sha256Hex = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a fresh instance through create, so concurrent calls never share
        // a receiver.
        return ((FetchChangelogCoroutine) create((ContextProvider) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FetchChangelogCoroutine fetchChangelogCoroutine = new FetchChangelogCoroutine(this.url, this.client, this.sha256Hex, continuation);
        fetchChangelogCoroutine.result = obj;
        return fetchChangelogCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        ProxyScreenKt.throwIfFailure(obj);
        ContextProvider scope = (ContextProvider) this.result;
        // Starts as null so the finally block disconnects only a connection that was actually
        // opened.
        HttpURLConnection httpURLConnection = null;
        try {
            URL url = new URL(this.url);
            if (!StringChecks.textEquals(url.getProtocol(), "https")) {
                return null;
            }
            httpURLConnection = (HttpURLConnection) this.client.invoke(url);
            httpURLConnection.setRequestMethod("GET");
            // A 3xx reply is not followed, so it fails the 200 check and returns null.
            httpURLConnection.setInstanceFollowRedirects(false);
            httpURLConnection.setUseCaches(false);
            httpURLConnection.setAllowUserInteraction(false);
            // 3 seconds to connect and 4 seconds per read.
            httpURLConnection.setConnectTimeout(3000);
            httpURLConnection.setReadTimeout(4000);
            // Asking for the identity encoding means the body is not compressed, so the byte count
            // checked below is the real payload size.
            httpURLConnection.setRequestProperty("Accept-Encoding", "identity");
            httpURLConnection.setRequestProperty("User-Agent", "ProxySwitcher-AndroidUpdater/1");
            if (httpURLConnection.getResponseCode() != 200) {
                return null;
            }
            // A declared length over 512 KiB is rejected up front. An unknown length (-1) passes
            // and is caught by the streamed count.
            if (httpURLConnection.getContentLengthLong() > 524288L) {
                return null;
            }
            String contentEncoding = httpURLConnection.getContentEncoding();
            // A missing or empty encoding is accepted. Any other value, for example gzip, returns
            // null.
            if (contentEncoding != null && contentEncoding.length() != 0 && !contentEncoding.equalsIgnoreCase("identity")) {
                return null;
            }
            InputStream inputStream = httpURLConnection.getInputStream();
            byte[] bytes;
            try {
                K1.n_2 pattern = ChangelogLoader.looseVersionPattern;
                Intrinsics.checkNotNull(inputStream);
                ByteArrayOutputStream stream = new ByteArrayOutputStream(8192);
                byte[] buffer = new byte[4096];
                int total = 0;
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read < 0) {
                        break;
                    }
                    // The running total enforces the cap even when the header is absent or
                    // understated. For example, 128 full reads of 4096 bytes reach exactly 524288
                    // and pass, while one more byte throws. That IOException becomes null below.
                    total += read;
                    if (total > 524288) {
                        throw new IOException("Changelog response exceeds 524288 bytes.");
                    }
                    stream.write(buffer, 0, read);
                }
                bytes = stream.toByteArray();
                Intrinsics.checkNotNullExpressionValue(bytes, "toByteArray(...)");
            } catch (Throwable th) {
                // Closes the stream while keeping the original exception as the primary one.
                Closer.closeFinally(inputStream, th);
                throw th;
            }
            Closer.closeFinally(inputStream, null);
            return ChangelogLoader.parseSignedChangelog(bytes, this.sha256Hex);
        } catch (CancellationException e) {
            throw e;
        } catch (Throwable th) {
            return null;
        } finally {
            // The connection is always released; a failing disconnect is ignored.
            if (httpURLConnection != null) {
                try {
                    httpURLConnection.disconnect();
                } catch (Throwable th2) {
                    ProxyScreenKt.createFailure(th2);
                }
            }
        }
    }
}
