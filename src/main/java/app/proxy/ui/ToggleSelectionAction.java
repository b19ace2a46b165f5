/*
 * Click action that adds or removes one app's package name in a Set held in state and writes the
 * result back with setValue. The add path builds a new LinkedHashSet and leaves the current set
 * untouched.
 */
package app.proxy.ui;

import app.model.InstalledAppInfo;
import java.util.AbstractCollection;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ToggleSelectionAction implements B1.a {
    /**
     * Membership as it stood when the action was created; invoke does not recheck the set.
     */
    public final boolean isSelected;
    public final InstalledAppInfo connection;
    public final H.c0_2 selection;

    public ToggleSelectionAction(boolean selected, InstalledAppInfo connection, H.c0_2 selection) {
        this.isSelected = selected;
        this.connection = connection;
        this.selection = selection;
    }

    @Override
    public final Object invoke() {
        final InstalledAppInfo connection = this.connection;
        final H.c0_2 selection = this.selection;
        AbstractCollection mutableSet;
        final String str = connection.packageName;
        if (isSelected) {
            // The removal result comes from p1.y_2.O applied to the current set and the name.
            mutableSet = p1.y_2.O((Set) selection.getValue(), str);
        } else {
            final Set set = (Set) selection.getValue();
            // Copying keeps the existing order and appends the name last; for example, {a, b} plus
            // c gives {a, b, c}. The capacity comes from p1.x_2.X0 of size + 1.
            LinkedHashSet plus = new LinkedHashSet<>(p1.x_2.X0(set.size() + 1));
            plus.addAll((Collection) set);
            plus.add(str);
            mutableSet = plus;
        }
        selection.setValue(mutableSet);
        return o1.x_2.a;
    }
}
