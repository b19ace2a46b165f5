// Stand-in for kotlin.NoWhenBranchMatchedException under its obfuscated name N1.q_2.
package N1;

import kotlin.NoWhenBranchMatchedException;

public class q_2 extends NoWhenBranchMatchedException {
    public q_2() {
    }

    // The minified class is shared; its int argument picks nothing here.
    public q_2(int kind) {
    }
}
