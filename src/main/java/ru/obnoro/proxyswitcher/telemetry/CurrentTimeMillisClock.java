/*
 * Exposes System.currentTimeMillis as a Kotlin Function0, so code that expects a no-argument
 * function can read the clock; invoke boxes the epoch milliseconds into a Long.
 */
package ru.obnoro.proxyswitcher.telemetry;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Function reference to {@link System#currentTimeMillis()}, used as the default clock. */
public final class CurrentTimeMillisClock extends FunctionReferenceImpl implements Function0 {

    /**
     * Shared instance; arity 0 matches the argument-less invoke, and the JVM descriptor
     * currentTimeMillis()J names a no-argument method returning long.
     */
    public static final CurrentTimeMillisClock CLOCK = new CurrentTimeMillisClock(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeMillisClock(int arity, Class<?> owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
