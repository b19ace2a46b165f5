/*
 * Returns the generated kotlinx serializer singleton for UpdateOfferInfo objects.
 */
package ru.obnoro.proxyswitcher.contracts;

import kotlinx.serialization.KSerializer;

public final class UpdateOfferInfoCompanion {
    public final KSerializer serializer() {
        return UpdateOfferInfo.$serializer.INSTANCE;
    }
}
