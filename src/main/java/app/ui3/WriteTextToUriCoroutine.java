/*
 * Writes a PendingExportDocument's JSON text as UTF-8 to a Uri, packaged as a coroutine body that
 * invoke runs once through a fresh instance from create. It opens the output stream, writes and
 * flushes the bytes, then closes the stream, with each stage inside its own try so that open,
 * write and close errors all go into one failure variable. The labeled blocks send a clean close
 * to Unit and any failure to a failure value, so callers get a ResultExtensions either way.
 */
package app.ui3;

import android.content.Context;
import android.net.Uri;

import kotlin.text.Charsets;
import app.coroutines.ContextProvider;
import kotlin.coroutines.Continuation;
import app.coroutines.Collector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.lang.ResultExtensions;
import kotlin.Unit;
import app.model.ProxyException;
import screens.ProxyScreenKt;
import app.text.Closer;

import java.io.OutputStream;

public final class WriteTextToUriCoroutine extends Collector implements Function2 {

	public final Context context;

	public final Uri uri;

	public final PendingExportDocument content;

	public Object scope;

	public WriteTextToUriCoroutine(Context context, Uri uri, PendingExportDocument content, Continuation completion) {
		super(2, completion);
		this.context = context;
		this.uri = uri;
		this.content = content;
	}

	@Override
	public final Continuation create(Object scope, Continuation completion) {
		WriteTextToUriCoroutine coroutine = new WriteTextToUriCoroutine(context, uri, content, completion);
		coroutine.scope = scope;
		return coroutine;
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		return ((WriteTextToUriCoroutine) create((ContextProvider) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		// Rethrows a failure carried in by the resumed result before the file is touched.
		ProxyScreenKt.throwIfFailure(result);
		ContextProvider coroutineScope = (ContextProvider) scope;
		Context context = this.context;
		Uri uri = this.uri;
		PendingExportDocument content = this.content;
		Object outcome;

		done:
		{
			Throwable failure;
			failed:
			{
				OutputStream stream;
				try {
					// Prefer truncating the file; fall back to the default mode
					stream = context.getContentResolver().openOutputStream(uri, "wt");
					// Some providers return null for the truncating mode; the default mode is
					// tried then.
					if (stream == null) {
						stream = context.getContentResolver().openOutputStream(uri);
						if (stream == null) {
							// This exception is caught by the catch just below and turned into the
							// failure value like any other open error.
							throw new ProxyException("Не удалось открыть выбранный файл для записи.", null);
						}
					}
				} catch (Throwable e) {
					failure = e;
					break failed;
				}

				try {
					// Encodes with UTF-8 whatever the platform's default charset is.
					byte[] bytes = content.jsonContent.getBytes(Charsets.UTF_8);
					Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
					stream.write(bytes);
					stream.flush();
				} catch (Throwable writeFailure) {
					// closeFinally closes the stream with the write error as cause, then the error
					// is rethrown so the inner catch records it; a close error may take its place
					// there.
					try {
						Closer.closeFinally(stream, writeFailure);
						throw writeFailure;
					} catch (Throwable closeFailure) {
						failure = closeFailure;
						break failed;
					}
				}

				try {
					// With no cause, an error from close itself becomes the failure, so a
					// successful write whose close fails is still reported as failed.
					Closer.closeFinally(stream, null);
					outcome = Unit.INSTANCE;
					break done;
				} catch (Throwable e) {
					failure = e;
				}
			}
			// Reached only through the failed label; the success path jumps past it with outcome
			// set to Unit.
			outcome = ProxyScreenKt.toFailure(failure);
		}

		return new ResultExtensions(outcome);
	}
}
