/*
 * Returns the value held by CloseBehavior's $cachedSerializer$delegate, cast to KSerializer.
 */
package app.model;

import kotlinx.serialization.KSerializer;

import ru.obnoro.proxyswitcher.contracts.CloseBehavior;

public final class CloseBehaviorSerializers {
    public final KSerializer serializer() {
        return (KSerializer) CloseBehavior.$cachedSerializer$delegate.getValue();
    }
}
