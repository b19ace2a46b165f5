/*
 * Builds a license notice string by reading two bundled text assets in turn and joining their
 * trimmed contents under a fixed header line. invoke goes through create, which makes a fresh
 * instance carrying the same context and the given scope, then runs invokeSuspend. invokeSuspend
 * does all its reading synchronously and returns the final string without suspending. Each asset
 * read is wrapped so that an error in one does not stop the other, and errors become empty text
 * instead of being thrown.
 */
package app.ui3;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import Z0.ProxyScreenKt;
import stdlib.Failure;
import kotlin.Unit;
import streams.Closer;
import kotlin.io.TextStreamsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

public final class LicenseTextLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    /**
     * Supplies the asset manager; create passes it unchanged to each new instance.
     */
    public final Context context;

    public LicenseTextLoader(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LicenseTextLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each call builds a new instance rather than reusing this one, so the stored scope
        // belongs to that instance alone.
        LicenseTextLoader loader = new LicenseTextLoader(context, continuation);
        loader.scope = value;
        return loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Context context = this.context;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ProxyScreenKt.throwIfFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.scope;
        // Each asset is read fully and the reader closed; a failed read counts as empty text.
        Object licenseResult;
        // The labeled blocks act as try/finally. Success breaks out of readLicense and keeps the
        // text. An error while opening, reading or closing breaks out of licenseFailed and stores
        // a Failure built from that error.
        readLicense: {
            Throwable error;
            licenseFailed: {
                BufferedReader reader;
                try {
                    InputStream stream = context.getAssets().open("licenses/LICENSE");
                    Intrinsics.checkNotNullExpressionValue(stream, "open(...)");
                    Charset charset = Charsets.UTF_8;
                    InputStreamReader streamReader = new InputStreamReader(stream, charset);
                    // The asset is decoded as UTF-8 through an 8192-character buffer.
                    reader = new BufferedReader(streamReader, 8192);
                } catch (Throwable caught) {
                    error = caught;
                    break licenseFailed;
                }
                try {
                    licenseResult = TextStreamsKt.readText(reader);
                } catch (Throwable caught) {
                    // On a read error the reader is still closed with the read error passed along,
                    // and whichever error escapes that close is the one recorded.
                    try {
                        throw caught;
                    } catch (Throwable rethrown) {
                        try {
                            Closer.closeFinally(reader, caught);
                            throw rethrown;
                        } catch (Throwable closeError) {
                            error = closeError;
                            break licenseFailed;
                        }
                    }
                }
                try {
                    Closer.closeFinally(reader, null);
                    break readLicense;
                } catch (Throwable caught) {
                    error = caught;
                }
            }
            licenseResult = ProxyScreenKt.createFailure(error);
        }
        boolean licenseMissing = licenseResult instanceof Failure;
        Object empty = "";
        // A Failure becomes the empty string, so a missing or unreadable LICENSE asset only drops
        // its section.
        String licenseText = (String) (licenseMissing ? "" : licenseResult);
        Object copyingResult;
        // COPYING goes through the same read-and-close sequence, with the same failure handling.
        readCopying: {
            Throwable error;
            copyingFailed: {
                BufferedReader reader;
                try {
                    InputStream stream = context.getAssets().open("licenses/COPYING");
                    Intrinsics.checkNotNullExpressionValue(stream, "open(...)");
                    Charset charset = Charsets.UTF_8;
                    InputStreamReader streamReader = new InputStreamReader(stream, charset);
                    reader = new BufferedReader(streamReader, 8192);
                } catch (Throwable caught) {
                    error = caught;
                    break copyingFailed;
                }
                try {
                    copyingResult = TextStreamsKt.readText(reader);
                } catch (Throwable caught) {
                    try {
                        throw caught;
                    } catch (Throwable rethrown) {
                        try {
                            Closer.closeFinally(reader, caught);
                            throw rethrown;
                        } catch (Throwable closeError) {
                            error = closeError;
                            break copyingFailed;
                        }
                    }
                }
                try {
                    Closer.closeFinally(reader, null);
                    break readCopying;
                } catch (Throwable caught) {
                    error = caught;
                }
            }
            copyingResult = ProxyScreenKt.createFailure(error);
        }
        String copyingText = (String) (!(copyingResult instanceof Failure) ? copyingResult : empty);
        // The header always comes first. Each non-blank text is then trimmed and added, LICENSE
        // followed by a blank line and COPYING by one newline. For example, LICENSE text "  A \n"
        // with COPYING missing yields the header, then "A", then two newlines.
        StringBuilder builder = new StringBuilder("=== sing-box (GPLv3+) ===\n");
        if (!StringsKt.isBlank(licenseText)) {
            builder.append(StringsKt.trim(licenseText).toString());
            builder.append("\n\n");
        }
        if (!StringsKt.isBlank(copyingText)) {
            builder.append(StringsKt.trim(copyingText).toString());
            builder.append('\n');
        }
        String text = builder.toString();
        Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
        // The fixed fallback notice is returned only if the assembled text is blank; otherwise the
        // built text is the coroutine's result.
        return StringsKt.isBlank(text)
                ? "\u041a\u043e\u043c\u043f\u043e\u043d\u0435\u043d\u0442 \u043c\u0430\u0440\u0448\u0440\u0443\u0442\u0438\u0437\u0430\u0446\u0438\u0438 sing-box \u0440\u0430\u0441\u043f\u0440\u043e\u0441\u0442\u0440\u0430\u043d\u044f\u0435\u0442\u0441\u044f \u043d\u0430 \u0443\u0441\u043b\u043e\u0432\u0438\u044f\u0445 GNU General Public License v3.0."
                : text;
    }
}
