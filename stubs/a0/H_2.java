// Stand-in for androidx.compose.ui.graphics.Path under the name a0.H_2.
package a0;

public interface H_2 {
    android.graphics.Path asAndroidPath();
}
