// Stand-in for androidx.core.view.contentcapture.ContentCaptureSessionCompat under the obfuscated name u0.d_2.
package u0;

public class d_2 {
    public final android.view.contentcapture.ContentCaptureSession session;
    public final android.view.View view;

    public d_2(android.view.contentcapture.ContentCaptureSession session, android.view.View view) {
        this.session = session;
        this.view = view;
    }
}
