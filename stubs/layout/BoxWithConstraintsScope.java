// Stand-in for androidx.compose.foundation.layout.BoxWithConstraintsScope under the name layout.BoxWithConstraintsScope.
package layout;

public interface BoxWithConstraintsScope {
    float maxWidthDp();

    default float maxWidth() {
        return maxWidthDp();
    }
}
