// Stand-in for androidx.compose.foundation.layout.BoxWithConstraintsScope under the name r.t_2.
package r;

public interface t_2 {
    float maxWidthDp();

    default float a() {
        return maxWidthDp();
    }
}
