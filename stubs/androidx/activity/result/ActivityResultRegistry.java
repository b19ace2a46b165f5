// Stand-in for androidx.activity.result.ActivityResultRegistry: routes onActivityResult to the launcher that asked.
package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;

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

    public static void dispatch(Activity activity, int requestCode, int resultCode, Intent data) {
        kotlin.jvm.functions.Function2<Integer, Intent, kotlin.Unit> cb = PENDING.remove(requestCode);
        if (cb != null) {
            cb.invoke(resultCode, data);
        }
    }
}
