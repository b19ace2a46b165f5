// Stand-in for androidx.activity.result.ActivityResultLauncher under the name app.launcher.ResultLauncher.
package app.launcher;

public interface ResultLauncher {
    void launch(Object input);
}
