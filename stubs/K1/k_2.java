// Stand-in for kotlin.text.MatchResult under its obfuscated name K1.k_2 (a = groupValues, b = range, c = groups).
package K1;

import kotlin.ranges.IntRange;
import kotlin.text.MatchGroup;
import kotlin.text.MatchGroupCollection;
import kotlin.text.MatchResult;

public final class k_2 {
    public final Groups c;
    private final MatchResult match;

    k_2(MatchResult match) {
        this.match = match;
        this.c = new Groups(match.getGroups());
    }

    public i_2 a() {
        return new i_2(match.getGroupValues());
    }

    public H1.b_2 b() {
        return range(match.getRange());
    }

    static H1.b_2 range(IntRange range) {
        return new H1.b_2(range.getFirst(), range.getLast());
    }

    // kotlin.text.MatchGroupCollection (b = get(index)).
    public static final class Groups {
        private final MatchGroupCollection groups;

        Groups(MatchGroupCollection groups) {
            this.groups = groups;
        }

        public h_2 b(int index) {
            MatchGroup group = groups.get(index);
            return group == null ? null : new h_2(group.getValue(), range(group.getRange()));
        }
    }
}
