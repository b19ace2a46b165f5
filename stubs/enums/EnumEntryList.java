// Stand-in for kotlin.enums.EnumEntriesList under the name enums.EnumEntryList (the same list as v1.b_2).
package enums;

public final class EnumEntryList<E> extends v1.b_2<E> {
    public EnumEntryList(E[] entries) {
        super(entries);
    }
}
