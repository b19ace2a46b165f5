/*
 * Creates an ExtrasBase whose extras receive every entry of another instance's extras, rejecting a
 * null source.
 */
package app.extras;

import kotlin.jvm.internal.Intrinsics;

public final class ExtrasCopy extends ExtrasBase {
    public ExtrasCopy(ExtrasBase initialExtras) {
        super();
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        this.extras.putAll(initialExtras.extras);
    }
}
