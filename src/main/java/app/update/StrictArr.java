/*
 * JSON array node of the strict parser model, wrapping a list of elements. Equality and hash
 * delegate to the list, so both element order and contents count.
 */
package app.update;

import java.util.ArrayList;

public final class StrictArr implements JsonElement {

    public final ArrayList items;

    public StrictArr(ArrayList arrayList) {
        this.items = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof StrictArr) && this.items.equals(((StrictArr) obj).items);
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return "StrictArr(items=" + this.items + ")";
    }
}
