// Stand-in for kotlin.sequences.SequencesKt under its obfuscated name J1.i_2 (T = generateSequence, U = mapNotNull, S = firstOrNull).
package J1;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class i_2 {
    private i_2() {
    }

    public static <T> Sequence<T> T(T seed, Function1<? super T, ? extends T> nextFunction) {
        return SequencesKt.generateSequence(seed, nextFunction);
    }

    public static <T, R> Sequence<R> U(Sequence<? extends T> sequence, Function1<? super T, ? extends R> transform) {
        return SequencesKt.mapNotNull(sequence, transform);
    }

    public static <T> T S(Sequence<? extends T> sequence) {
        return SequencesKt.firstOrNull(sequence);
    }
}
