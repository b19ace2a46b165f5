/*
 * Follows the system's default network and feeds each change into the owning InterfaceMonitor.
 * Availability, capability and link-property events all pass through the monitor's update methods.
 * A loss is acted on only when the lost network is still the one the monitor last recorded.
 */
package app.gateway;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

import io.nekohasekai.libbox.InterfaceUpdateListener;

import java.util.concurrent.atomic.AtomicReference;

public final class DefaultNetworkCallback extends ConnectivityManager.NetworkCallback {
    public final InterfaceMonitor owner;

    public DefaultNetworkCallback(InterfaceMonitor interfaceMonitor) {
        this.owner = interfaceMonitor;
    }

    @Override
    public final void onAvailable(Network network) {
        // The trailing 6 here and 4 below go to the same static helper, so only the final argument
        // separates the two events.
        InterfaceMonitor.updateDefaultInterfaceFromNetwork(this.owner, network, null, 6);
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        InterfaceMonitor.updateDefaultInterfaceFromNetwork(this.owner, network, networkCapabilities, 4);
    }

    @Override
    public final void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        // Link-property changes pass no capabilities, only the new link properties.
        this.owner.updateDefaultInterface(network, null, linkProperties);
    }

    @Override
    public final void onLost(Network network) {
        AtomicReference atomicReference = this.owner.lastNetwork;
        // Only react if the lost network is still the current default one
        do {
            // Clearing with compareAndSet means a loss reported for a network that has already
            // been replaced leaves the newer default untouched.
            if (atomicReference.compareAndSet(network, null)) {
                InterfaceMonitor interfaceMonitor = this.owner;
                try {
                    InterfaceUpdateListener interfaceUpdateListener = interfaceMonitor.interfaceListener;
                    if (interfaceUpdateListener != null) {
                        // An empty name and index -1 tell libbox there is no default interface
                        // now.
                        interfaceUpdateListener.updateDefaultInterface("", -1, false, false);
                    }
                } catch (Throwable error) {
                    // The listener's failure is caught so that the change hook below still runs.
                    Z0.g_2.x(error);
                }
                this.owner.onInterfaceChanged.invoke();
                return;
            }
        } while (atomicReference.get() == network);
    }
}
