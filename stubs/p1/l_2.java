// Stand-in for kotlin.collections.CollectionsKt under its obfuscated name p1.l_2.
package p1;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class l_2 {
    private l_2() {
    }

    // joinToString with the defaults mask of joinToString$default (bit 0 separator ... bit 5 transform)
    public static String Q0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1, "...",
                (mask & 32) != 0 ? null : transform);
    }

    // sortedWith
    public static List X0(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    // take
    public static List Y0(Iterable iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    // distinct
    public static List I0(Iterable iterable) {
        return CollectionsKt.distinct(iterable);
    }

    // toSet
    public static Set c1(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    // toMutableSet
    public static Set f1(Iterable iterable) {
        return CollectionsKt.toMutableSet(iterable);
    }

    // first
    public static Object L0(Iterable iterable) {
        return CollectionsKt.first(iterable);
    }

    // last
    public static Object R0(Iterable iterable) {
        return CollectionsKt.last(iterable);
    }

    // takeLast
    public static List Z0(int n, List list) {
        return CollectionsKt.takeLast(list, n);
    }

    // plus
    public static List T0(Collection collection, Iterable elements) {
        return CollectionsKt.plus(collection, elements);
    }

    // toList
    public static List W0(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }
}
