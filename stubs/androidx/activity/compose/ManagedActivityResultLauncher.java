// Stand-in for androidx.activity.compose.ManagedActivityResultLauncher: launch(input) starts the contract's
// intent (or permission request) from the activity and hands the parsed result to the latest onResult.
package androidx.activity.compose;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.Composables;

/**
 * launch walks the context down to its Activity, then requests the contract's permissions or
 * starts its intent, handing the parsed result to whichever onResult is current; unlike androidx,
 * there is no registry owner lookup.
 */
public class ManagedActivityResultLauncher {
    public final Context context;
    public ActivityResultContract contract;
    public Object onResult;

    public ManagedActivityResultLauncher(Context context, ActivityResultContract contract, Object onResult) {
        this.context = context;
        this.contract = contract;
        this.onResult = onResult;
    }

    public void launch(Object input) {
        Activity activity = activity(context);
        kotlin.jvm.functions.Function2<Integer, Intent, kotlin.Unit> back = (code, data) -> {
            Composables.call1(onResult, contract.parseResult(code, data));
            return kotlin.Unit.INSTANCE;
        };
        String[] permissions = contract.permissions(input);
        if (permissions != null) {
            ActivityResultRegistry.requestPermissions(activity, permissions, back);
        } else {
            ActivityResultRegistry.start(activity, contract.createIntent(context, input), back);
        }
    }

    static Activity activity(Context c) {
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        if (!(c instanceof Activity)) {
            throw new IllegalStateException("no activity to launch from");
        }
        return (Activity) c;
    }
}
