// Stand-in for androidx.compose.foundation.BorderStroke under the obfuscated name n.u_2.
package n;

public class u_2 extends androidx.compose.foundation.BorderStroke {
    public u_2(float width, long color) {
        super(width, color);
    }

    public u_2(float width, Object brush) {
        super(width, brush);
    }
}
