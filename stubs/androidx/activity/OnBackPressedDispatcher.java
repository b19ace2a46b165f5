// Stand-in for androidx.activity.OnBackPressedDispatcher: the last enabled callback takes back presses.
package androidx.activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Last enabled callback wins, else the fallback runs; the owner is ignored, unlike androidx, which
 * ties callbacks to its lifecycle.
 */
public class OnBackPressedDispatcher {
    private final Runnable fallback;
    private final List<OnBackPressedCallback> callbacks = new ArrayList<>();

    public OnBackPressedDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    public void addCallback(Object owner, OnBackPressedCallback callback) {
        callbacks.add(callback);
        callback.dispatcher = this;
    }

    public void addCallback(OnBackPressedCallback callback) {
        addCallback(null, callback);
    }

    void remove(OnBackPressedCallback callback) {
        callbacks.remove(callback);
    }

    public void onBackPressed() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            if (callbacks.get(i).isEnabled()) {
                callbacks.get(i).handleOnBackPressed();
                return;
            }
        }
        if (fallback != null) {
            fallback.run();
        }
    }
}
