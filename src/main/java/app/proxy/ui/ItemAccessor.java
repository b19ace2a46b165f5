/*
 * Same index callback as IndexedItemGetter but over Kotlin EnumEntries: both kind branches cast
 * the argument to Number, read that entry and return null.
 */
package app.proxy.ui;

import kotlin.enums.EnumEntries;

public final class ItemAccessor extends C1.l_2 implements B1.c_2 {
    public final int kind;
    public final EnumEntries items;

    public ItemAccessor(EnumEntries itemSource, int i) {
        super(1);
        this.kind = i;
        this.items = itemSource;
    }

    @Override
    public final Object f(Object obj) {
        switch (this.kind) {
            case 0:
                int intValue = ((Number) obj).intValue();
                // An index outside the entries' range throws from get, as with any List.
                this.items.get(intValue);
                return null;
            default:
                int intValue2 = ((Number) obj).intValue();
                this.items.get(intValue2);
                return null;
        }
    }
}
