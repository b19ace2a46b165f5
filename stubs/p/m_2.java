// Stand-in for androidx.compose.foundation.gestures.DefaultFlingBehavior under the obfuscated name p.m_2; the Views fling by themselves.
package p;

public class m_2 {
    public final Object decaySpec;

    public m_2(Object decaySpec) {
        this.decaySpec = decaySpec;
    }
}
