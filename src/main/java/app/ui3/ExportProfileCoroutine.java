/*
 * Reads the content behind a Uri as a byte result capped at the ImportMode's limit, packaged as a
 * coroutine body that invoke runs once. invoke calls create, which builds a fresh instance
 * carrying the same context, uri and mode and stores the scope, then runs its invokeSuspend with
 * Unit. The read has no suspension point, and any throwable it raises is turned into a failure
 * value, so read errors come back inside the returned ResultExtensions instead of propagating.
 */
package app.ui3;

import android.content.Context;
import android.net.Uri;

import app.coroutines.ContextProvider;
import kotlin.coroutines.Continuation;
import app.coroutines.Collector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import app.lang.ResultExtensions;
import kotlin.Unit;
import screens.ProxyScreenKt;
import app.ui.ComposeHelpers;

public final class ExportProfileCoroutine extends Collector implements Function2 {

	public final Context context;

	public final Uri uri;

	public final ImportMode profile;

	public Object scope;

	public ExportProfileCoroutine(Context context, Uri uri, ImportMode profile, Continuation completion) {
		super(2, completion);
		this.context = context;
		this.uri = uri;
		this.profile = profile;
	}

	/**
	 * Each call produces a new instance, so one ExportProfileCoroutine can be started many times
	 * without sharing the stored scope.
	 */
	@Override
	public final Continuation create(Object scope, Continuation completion) {
		ExportProfileCoroutine coroutine = new ExportProfileCoroutine(context, uri, profile, completion);
		coroutine.scope = scope;
		return coroutine;
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		return ((ExportProfileCoroutine) create((ContextProvider) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		// A failure already carried by the resumed result is rethrown here, before the read
		// starts.
		ProxyScreenKt.throwIfFailure(result);
		ContextProvider coroutineScope = (ContextProvider) scope;
		Context context = this.context;
		Uri uri = this.uri;
		ImportMode profile = this.profile;
		Object outcome;

		// Catching Throwable rather than Exception also folds errors such as out-of-memory into
		// the failure value.
		try {
			outcome = ComposeHelpers.readBytesLimited(context, uri, profile.limit);
		} catch (Throwable e) {
			outcome = ProxyScreenKt.toFailure(e);
		}

		return new ResultExtensions(outcome);
	}
}
