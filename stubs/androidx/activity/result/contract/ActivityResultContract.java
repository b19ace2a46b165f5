// Stand-in for androidx.activity.result.contract.ActivityResultContract: makes the intent and reads the result.
package androidx.activity.result.contract;

import android.content.Context;
import android.content.Intent;

public abstract class ActivityResultContract {
    public abstract Intent createIntent(Context context, Object input);

    public abstract Object parseResult(int resultCode, Intent intent);

    /** Permission requests go through requestPermissions instead of an intent. */
    public String[] permissions(Object input) {
        return null;
    }
}
