// Stand-in for androidx.profileinstaller.ProfileInstallReceiver: no ART profiles are installed here; it only reports its result code.
package androidx.profileinstaller;

public class ProfileInstallReceiver extends android.content.BroadcastReceiver {
    @Override
    public void onReceive(android.content.Context context, android.content.Intent intent) {
    }
}
