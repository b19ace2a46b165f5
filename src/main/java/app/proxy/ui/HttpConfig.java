package app.proxy.ui;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;
import java.net.URLConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonBuilder;

/**
 * Several one-argument lambdas in one class, chosen by kind: 0 keys a country row by its code, 4
 * and 6 open a URL's connection, 5 and 7 configure a Json instance.
 */
public final class HttpConfig implements Function1<Object, Object> {
    public final int kind;

    public HttpConfig(int kind) {
        this.kind = kind;
    }

    public final URLConnection openConnection(URL url) {
        try {
            return url.openConnection();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                return ((ru.obnoro.proxyswitcher.contracts.CountryInfo) arg).getCode();
            case 5:
                // state.json and the redaction forms of secrets
                ((JsonBuilder) arg).setEncodeDefaults(true);
                return Unit.INSTANCE;
            case 7:
                // the country lookup's answer carries more fields than it reads
                ((JsonBuilder) arg).setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            default:
                return openConnection((URL) arg);
        }
    }
}
