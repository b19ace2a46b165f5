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
        // This stub always passes limit -1 and truncated "...", so mask bits 3 and 4 change
        // nothing, unlike Kotlin's joinToString$default, which takes both as arguments; there,
        // limit 2 over [a, b, c] gives "a, b, ...".
        return CollectionsKt.joinToString(iterable,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1, "...",
                (mask & 32) != 0 ? null : transform);
    }

    // sortedWith
    public static <T> List<T> X0(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    // take
    public static <T> List<T> Y0(Iterable<? extends T> iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    // distinct
    public static <T> List<T> I0(Iterable<? extends T> iterable) {
        return CollectionsKt.distinct(iterable);
    }

    // toList
    public static <T> List<T> c1(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    // toMutableSet
    public static <T> Set<T> f1(Iterable<? extends T> iterable) {
        return CollectionsKt.toMutableSet(iterable);
    }

    // first
    public static <T> T L0(Iterable<? extends T> iterable) {
        return CollectionsKt.first(iterable);
    }

    // last
    public static <T> T R0(Iterable<? extends T> iterable) {
        return CollectionsKt.last(iterable);
    }

    // takeLast
    public static <T> List<T> Z0(int n, List<? extends T> list) {
        return CollectionsKt.takeLast(list, n);
    }

    // plus
    public static <T> List<T> T0(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.plus(collection, elements);
    }

    // sorted
    public static <T extends Comparable<? super T>> List<T> W0(Iterable<? extends T> iterable) {
        return CollectionsKt.sorted(iterable);
    }
}
