package ru.obnoro.proxyswitcher.contracts;

import kotlinx.serialization.KSerializer;

public final class CountryInfoCompanion {
    /**
     * Returns the CountryInfo serializer stored in the generated $serializer.INSTANCE field.
     */
    public final KSerializer serializer() {
        return CountryInfo.$serializer.INSTANCE;
    }
}
