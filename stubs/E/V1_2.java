// Stand-in for androidx.compose.material3.SnackbarData under the obfuscated name E.V1_2 (a: dismiss).
package E;

public class V1_2 implements material.SnackbarData {
    private final String message;
    private final androidx.compose.material3.SnackbarHostState host;

    public V1_2(String message, androidx.compose.material3.SnackbarHostState host) {
        this.message = message;
        this.host = host;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public void a() {
        host.dismiss(this);
    }

    @Override
    public void dismiss() {
        a();
    }
}
