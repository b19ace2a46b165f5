// Stand-in for androidx.compose.material3.SnackbarData under the name material.SnackbarData.
package material;

public interface SnackbarData {
    String getMessage();

    void dismiss();
}
