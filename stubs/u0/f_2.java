// Stand-in for androidx.core.view.ViewCompat.getContentCaptureSession under the obfuscated name u0.f_2 (a).
package u0;

public final class f_2 {
    private f_2() {
    }

    public static android.view.contentcapture.ContentCaptureSession a(android.view.View view) {
        return view.getContentCaptureSession();
    }
}
