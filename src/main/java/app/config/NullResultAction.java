/*
 * Provides a shared no-argument function, kept in INSTANCE, whose invoke always returns null.
 */
package app.config;

import C1.Lambda;
import kotlin.jvm.functions.Function0;

public final class NullResultAction extends Lambda implements Function0 {
    public static final NullResultAction INSTANCE = new NullResultAction(0);

    public NullResultAction(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
