// Stand-in for kotlin.text.MatchGroupCollection under its obfuscated name K1.j_2 (b = get(index)).
package K1;

import kotlin.ranges.IntRange;
import kotlin.text.MatchGroup;
import kotlin.text.MatchGroupCollection;

public final class j_2 {
    private final MatchGroupCollection groups;

    j_2(MatchGroupCollection groups) {
        this.groups = groups;
    }

    public h_2 b(int index) {
        MatchGroup group = groups.get(index);
        if (group == null) {
            return null;
        }
        IntRange range = group.getRange();
        return new h_2(group.getValue(), new H1.b_2(range.getFirst(), range.getLast()));
    }
}
