/*
 * Index callback over a List: f turns its argument into an int, reads that element and returns
 * null. It does this for every kind from 0 to 7 and for the default alike.
 */
package app.proxy.ui;

import java.util.List;

public final class IndexedItemGetter extends C1.l_2 implements B1.c_2 {
    /**
     * Picks the switch branch. Each branch has the same body, so the value only affects which case
     * matches.
     */
    public final int kind;
    public final List items;

    public IndexedItemGetter(int i, List list) {
        super(1);
        this.kind = i;
        this.items = list;
    }

    @Override
    public final Object f(Object obj) {
        switch (this.kind) {
            case 0:
                int intValue = ((Number) obj).intValue();
                // The element is read but not kept. An index outside 0..size-1 makes List.get
                // throw IndexOutOfBoundsException, and a non-Number argument fails the cast.
                this.items.get(intValue);
                return null;
            case 1:
                int intValue2 = ((Number) obj).intValue();
                this.items.get(intValue2);
                return null;
            case 2:
                int intValue3 = ((Number) obj).intValue();
                this.items.get(intValue3);
                return null;
            case 3:
                int intValue4 = ((Number) obj).intValue();
                this.items.get(intValue4);
                return null;
            case 4:
                int intValue5 = ((Number) obj).intValue();
                this.items.get(intValue5);
                return null;
            case 5:
                int intValue6 = ((Number) obj).intValue();
                this.items.get(intValue6);
                return null;
            case 6:
                int intValue7 = ((Number) obj).intValue();
                this.items.get(intValue7);
                return null;
            case 7:
                int intValue8 = ((Number) obj).intValue();
                this.items.get(intValue8);
                return null;
            default:
                int intValue9 = ((Number) obj).intValue();
                this.items.get(intValue9);
                return null;
        }
    }
}
