/*
 * Reacts to a checkbox change for one installed app by replacing the set of selected package names
 * held in a shared state holder.
 */
package app.proxy.ui;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import collections.MapSizing;
import collections.SetOps;
import core.UnitValue;
import jvminternal.Checks;
import lambdas.Lambda1;
import app.model.InstalledAppInfo;
import runtime.StateHolder;

public final class HostSelectionToggle implements B1.c_2 {
    public final InstalledAppInfo host;
    public final StateHolder selectedHosts;

    public HostSelectionToggle(InstalledAppInfo installedApp, StateHolder stateHolder) {
        this.host = installedApp;
        this.selectedHosts = stateHolder;
    }

    // Adds the app's package to the selection when checked, removes it otherwise.
    @Override
    public final Object f(Object obj) {
        boolean checked = (Boolean) obj;
        InstalledAppInfo host = this.host;
        StateHolder selectedHosts = this.selectedHosts;
        String packageName = host.packageName;
        AbstractCollection collection;
        if (checked) {
            Set value = (Set) selectedHosts.getValue();
            Checks.checkNotNullParameter(value, "<this>");
            // The copy goes into a new LinkedHashSet sized for one extra entry, so insertion order
            // is kept and the holder gets a new set object; a name that is already present leaves
            // the set the same size.
            collection = new LinkedHashSet<>(MapSizing.mapCapacity(value.size() + 1));
            collection.addAll((Collection) value);
            collection.add(packageName);
        } else {
            collection = SetOps.minus((Set) selectedHosts.getValue(), packageName);
        }
        // The result of either branch is written back as the holder's whole value.
        selectedHosts.setValue(collection);
        return UnitValue.INSTANCE;
    }
}
