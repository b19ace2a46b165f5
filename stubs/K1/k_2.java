// Stand-in for kotlin.text.MatchResult under its obfuscated name K1.k_2 (a = groupValues, b = range, c = groups).
package K1;

import kotlin.ranges.IntRange;
import kotlin.text.MatchResult;

public final class k_2 {
    public final j_2 c;
    private final MatchResult match;

    k_2(MatchResult match) {
        this.match = match;
        this.c = new j_2(match.getGroups());
    }

    public i_2 a() {
        return new i_2(match.getGroupValues());
    }

    public H1.b_2 b() {
        IntRange range = match.getRange();
        return new H1.b_2(range.getFirst(), range.getLast());
    }
}
