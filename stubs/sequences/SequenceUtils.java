// Stand-in for kotlin.sequences.SequencesKt.count under the name sequences.SequenceUtils.
package sequences;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class SequenceUtils {
    private SequenceUtils() {
    }

    public static int count(Sequence<?> sequence) {
        return SequencesKt.count(sequence);
    }
}
