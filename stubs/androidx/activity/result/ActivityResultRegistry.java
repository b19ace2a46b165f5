// Stand-in for androidx.activity.result.ActivityResultRegistry: routes activity and permission results to the launcher that asked.
package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.Map;

public final class ActivityResultRegistry {
    private static final Map<Integer, kotlin.jvm.functions.Function2<Integer, Intent, kotlin.Unit>> PENDING = new HashMap<>();
    private static int next = 0x7000;

    private ActivityResultRegistry() {
    }

    /** Starts intent for a result; onResult gets the result code and data. */
    public static void start(Activity activity, Intent intent, kotlin.jvm.functions.Function2<Integer, Intent, kotlin.Unit> onResult) {
        int code = next++;
        PENDING.put(code, onResult);
        activity.startActivityForResult(intent, code);
    }

    /** Asks for permissions; onResult gets RESULT_OK when all were granted. */
    public static void requestPermissions(Activity activity, String[] permissions, kotlin.jvm.functions.Function2<Integer, Intent, kotlin.Unit> onResult) {
        int code = next++;
        PENDING.put(code, onResult);
        activity.requestPermissions(permissions, code);
    }

    public static void dispatch(Activity activity, int requestCode, int resultCode, Intent data) {
        kotlin.jvm.functions.Function2<Integer, Intent, kotlin.Unit> cb = PENDING.remove(requestCode);
        if (cb != null) {
            cb.invoke(resultCode, data);
        }
    }

    public static void dispatchPermissions(int requestCode, int[] grantResults) {
        boolean granted = grantResults.length > 0;
        for (int g : grantResults) {
            granted &= g == PackageManager.PERMISSION_GRANTED;
        }
        dispatch(null, requestCode, granted ? Activity.RESULT_OK : Activity.RESULT_CANCELED, null);
    }
}
