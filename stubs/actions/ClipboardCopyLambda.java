// Stand-in for an R8-merged lambda class (context, switch id, callback): kind 4 reads the clipboard's text and hands it to the paste callback.
package actions;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public final class ClipboardCopyLambda implements functions.Action {
    public final Context context;
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;

    public ClipboardCopyLambda(Context context, int kind, kotlin.jvm.functions.Function1 callback) {
        this.context = context;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        ClipboardManager clipboard = (ClipboardManager) this.context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard == null ? null : clipboard.getPrimaryClip();
        if (clip != null && clip.getItemCount() > 0) {
            CharSequence text = clip.getItemAt(0).coerceToText(this.context);
            if (text != null) {
                this.callback.invoke(text.toString());
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
