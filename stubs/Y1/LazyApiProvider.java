// Stand-in for an R8-merged lambda class (scope, context): the about sheet's "sing-box sources (GPL)" button, which opens the engine's public source repository in a browser.
package Y1;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class LazyApiProvider implements B1.a {
    public static final String SOURCES_URL = "https://github.com/SagerNet/sing-box";

    public final Object scope;
    public final Context context;

    public LazyApiProvider(Object scope, Context context) {
        this.scope = scope;
        this.context = context;
    }

    @Override
    public Object invoke() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(SOURCES_URL)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            this.context.startActivity(intent);
        } catch (ActivityNotFoundException noBrowser) {
            // Without a browser the button does nothing.
        }
        return kotlin.Unit.INSTANCE;
    }
}
