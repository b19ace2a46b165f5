/*
 * A no-argument action whose effect depends on tag, with $expanded$delegate holding a different
 * type for each tag. Tag 0 sets an H.c0_2 state to TRUE when $isDarkTheme is true. Tag 1 takes a
 * View, reaches its Activity window, and sets two flags to the opposite of $isDarkTheme on an E1.a
 * controller chosen by SDK level. Any other tag passes the negated flag to a B1.c_2 callback.
 */
package app.proxy.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;

public final class WindowInsetsAction implements B1.a {
    public final int tag;
    public final Object $expanded$delegate;
    public final boolean $isDarkTheme;

    public WindowInsetsAction(int tag, Object target, boolean z) {
        this.tag = tag;
        this.$expanded$delegate = target;
        this.$isDarkTheme = z;
    }

    /**
     * This constructor always yields tag 0, so the object it stores must be an H.c0_2 for the cast
     * in invoke to succeed.
     */
    public WindowInsetsAction(boolean z, H.c0_2 mutableState) {
        this.tag = 0;
        this.$isDarkTheme = z;
        this.$expanded$delegate = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (tag) {
            case 0:
                // When $isDarkTheme is false nothing happens, and this branch never sets the state
                // to FALSE.
                if ($isDarkTheme) {
                    Boolean value = Boolean.TRUE;
                    ((H.c0_2) this.$expanded$delegate).setValue(value);
                }
                return o1.x_2.a;
            case 1:
                {
                    View view = (View) this.$expanded$delegate;
                    Context context = view.getContext();
                    Activity activity;
                    // Any context that is not an Activity instance leaves activity null, and all
                    // window work is skipped.
                    if (context instanceof Activity) {
                        activity = (Activity) context;
                    } else {
                        activity = null;
                    }
                    if (activity != null) {
                        Window window = activity.getWindow();
                        if (Build.VERSION.SDK_INT >= 30) {
                            new Y0.m_2(12, view).f = view;
                        }
                        // Pick the insets controller implementation for the running SDK level
                        int sdk = Build.VERSION.SDK_INT;
                        E1.a controller;
                        // Example: SDK 35 or higher gets Y0.S_2, SDK 34 gets Y0.Q_2, and SDK 29
                        // gets Y0.P_2.
                        if (sdk >= 35) {
                            controller = new Y0.S_2(window);
                        } else if (sdk >= 30) {
                            controller = new Y0.Q_2(window);
                        } else {
                            controller = new Y0.P_2(window);
                        }
                        // light is the negation of $isDarkTheme, so a dark theme passes false to
                        // both P and O.
                        boolean light = !$isDarkTheme;
                        controller.P(light);
                        controller.O(light);
                    }
                    return o1.x_2.a;
                }
            default:
                {
                    // Example: $isDarkTheme true sends Boolean false to the callback.
                    Boolean value = !$isDarkTheme;
                    ((B1.c_2) this.$expanded$delegate).f(value);
                    return o1.x_2.a;
                }
        }
    }
}
