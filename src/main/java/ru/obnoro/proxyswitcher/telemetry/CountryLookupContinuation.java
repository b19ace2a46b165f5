/*
 * Performs one country lookup as a coroutine body. It opens a connection to the service's endpoint
 * through the service's connection provider, sends a plain GET with redirects and caches off, and
 * reads at most 4096 body bytes into a scratch buffer. The bytes go to
 * PrimitiveDecoder.parseCountryCode, and the code is resolved through the service's country
 * finder. A non-null CountryInfo is published into the service's countryInfo state flow and
 * returned. Each failure path zeroes the buffer, disconnects once a connection exists, and yields
 * null; cancellation is rethrown instead so coroutine cancellation still propagates.
 */
package ru.obnoro.proxyswitcher.telemetry;

import closeables.Closer;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.ui2.PrimitiveDecoder;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlinx.serialization.json.Json;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Arrays;
import java.util.concurrent.CancellationException;

import ru.obnoro.proxyswitcher.contracts.CountryInfo;

public final class CountryLookupContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Supplies the endpoint, timeout, connection provider, country finder and state flow used by
     * invokeSuspend, and is carried unchanged into each instance made by create.
     */
    public final GeoCountryService service;

    /**
     * The arity 2 given to the superclass matches the two arguments of invoke: the coroutine scope
     * and the completion continuation.
     */
    public CountryLookupContinuation(GeoCountryService geoCountryService, Continuation continuation) {
        super(2, continuation);
        this.service = geoCountryService;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance bound to the given continuation and runs it at once;
        // the scope argument is only cast and is otherwise unused.
        return ((CountryLookupContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        return new CountryLookupContinuation(this.service, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CountryInfo countryInfo;
        HttpURLConnection httpURLConnection;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure; the body has no suspension points, so
        // this check runs once at start.
        ResultKt.throwOnFailure(obj);
        GeoCountryService geoCountryService = this.service;
        // One byte more than the accepted body size, so oversized bodies can be detected.
        byte[] bArr = new byte[4097];
        try {
            // The provider is given the endpoint URL. Any failure here, including a result that
            // fails the HttpURLConnection cast, gives null, while cancellation is rethrown.
            httpURLConnection = (HttpURLConnection) geoCountryService.configProvider.invoke(geoCountryService.endpoint);
        } catch (CancellationException e1) {
            Arrays.fill(bArr, 0, 4097, (byte) 0);
            throw e1;
        } catch (Throwable unused) {
            Arrays.fill(bArr, 0, 4097, (byte) 0);
            return null;
        }
        try {
            httpURLConnection.setRequestMethod("GET");
            // Redirects are not followed, so a 3xx answer fails the status check below and yields
            // null.
            httpURLConnection.setInstanceFollowRedirects(false);
            httpURLConnection.setUseCaches(false);
            httpURLConnection.setAllowUserInteraction(false);
            httpURLConnection.setConnectTimeout(geoCountryService.timeoutMs);
            httpURLConnection.setReadTimeout(geoCountryService.timeoutMs);
            httpURLConnection.setRequestProperty("Accept", "application/json");
            // Asking for identity encoding keeps the declared length and the counted bytes below
            // in terms of raw JSON.
            httpURLConnection.setRequestProperty("Accept-Encoding", "identity");
            httpURLConnection.setRequestProperty("Connection", "close");
            httpURLConnection.setRequestProperty("Cookie", "");
            // A missing Content-Length reads as -1 and passes this test, so the read loop still
            // enforces the limit; a declared length of 5000 is rejected here before any read.
            if (httpURLConnection.getResponseCode() != 200 || httpURLConnection.getContentLengthLong() > 4096L) {
                Arrays.fill(bArr, 0, 4097, (byte) 0);
                try {
                    httpURLConnection.disconnect();
                } catch (Throwable unused3) {
                }
                return null;
            }
            InputStream inputStream = httpURLConnection.getInputStream();
            Throwable th = null;
            int i2 = 0;
            try {
                // Reads until EOF or until all 4097 buffer bytes are filled; a read of 0 bytes
                // just loops again.
                while (i2 < 4097) {
                    Intrinsics.checkNotNull(inputStream);
                    int read = inputStream.read(bArr, i2, 4097 - i2);
                    if (read < 0) {
                        break;
                    }
                    i2 += read;
                }
            } catch (Throwable th2) {
                try {
                    // Closes the stream with the original failure attached, then rethrows so the
                    // outer catch clears the buffer and disconnects.
                    throw th2;
                } catch (Throwable th3) {
                    Closer.closeFinally(inputStream, th2);
                    throw th3;
                }
            }
            Closer.closeFinally(inputStream, th);
            // Zero bytes means an empty body, and 4097 means more than the limit arrived. For
            // example, a 5000-byte body sent without Content-Length fills all 4097 bytes and is
            // rejected here.
            if (i2 <= 0 || i2 > 4096) {
                Arrays.fill(bArr, 0, 4097, (byte) 0);
                try {
                    httpURLConnection.disconnect();
                } catch (Throwable unused4) {
                }
                return null;
            }
            Json json2 = GeoCountryService.json;
            String parseCountryCode = PrimitiveDecoder.parseCountryCode(bArr, i2);
            if (parseCountryCode == null) {
                Arrays.fill(bArr, 0, 4097, (byte) 0);
                try {
                    httpURLConnection.disconnect();
                } catch (Throwable unused5) {
                }
                return null;
            }
            // The finder may return null for an unknown code; the state flow then keeps its
            // previous value and null is returned.
            countryInfo = (CountryInfo) geoCountryService.countryInfoFinder.invoke(parseCountryCode);
            if (countryInfo != null) {
                MutableStateFlow mutableStateFlow = geoCountryService.countryInfo;
                mutableStateFlow.getClass();
                mutableStateFlow.setValue(countryInfo);
            }
            // The buffer is cleared on success too, so no response bytes stay in it after return.
            Arrays.fill(bArr, 0, 4097, (byte) 0);
            try {
                httpURLConnection.disconnect();
            } catch (Throwable unused6) {
            }
            return countryInfo;
        } catch (CancellationException e6) {
            Arrays.fill(bArr, 0, 4097, (byte) 0);
            try {
                httpURLConnection.disconnect();
            } catch (Throwable unused8) {
            }
            throw e6;
        } catch (Throwable unused7) {
            Arrays.fill(bArr, 0, 4097, (byte) 0);
            try {
                httpURLConnection.disconnect();
            } catch (Throwable unused9) {
            }
            return null;
        }
    }
}
