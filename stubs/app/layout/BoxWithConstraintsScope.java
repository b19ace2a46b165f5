// Stand-in for androidx.compose.foundation.layout.BoxWithConstraintsScope under the name app.layout.BoxWithConstraintsScope.
package app.layout;

public interface BoxWithConstraintsScope {
    float maxWidthDp();

    default float getMaxWidth() {
        return maxWidthDp();
    }
}
