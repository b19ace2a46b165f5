// Stand-in for androidx.activity.compose.ManagedActivityResultLauncher under the obfuscated name c.i_2 (a: launch).
package c;

public class i_2 extends androidx.activity.compose.ManagedActivityResultLauncher implements app.launcher.ResultLauncher {
    public i_2(android.content.Context context, androidx.activity.result.contract.ActivityResultContract contract, Object onResult) {
        super(context, contract, onResult);
    }

    public void a(Object input) {
        launch(input);
    }
}
