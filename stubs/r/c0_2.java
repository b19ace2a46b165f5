// Stand-in for androidx.compose.foundation.layout.PaddingValuesImpl under the obfuscated name r.c0_2.
package r;

public class c0_2 extends androidx.compose.foundation.layout.PaddingValues {
    public c0_2(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
