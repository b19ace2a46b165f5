package ru.obnoro.proxyswitcher.contracts;

import kotlinx.serialization.KSerializer;

public final class ProxyProfileCompanion {
    /**
     * Returns the ProxyProfile serializer stored in the generated $serializer.INSTANCE field.
     */
    public final KSerializer serializer() {
        return ProxyProfile.$serializer.INSTANCE;
    }
}
