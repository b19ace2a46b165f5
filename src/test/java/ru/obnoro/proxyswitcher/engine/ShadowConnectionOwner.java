package ru.obnoro.proxyswitcher.engine;

import android.net.ConnectivityManager;

import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowConnectivityManager;

/**
 * Robolectric's connectivity manager with the system's connection table, which it lacks: the uid of
 * the app holding each local (source) port, -1 for a port no app holds.
 */
@Implements(ConnectivityManager.class)
public class ShadowConnectionOwner extends ShadowConnectivityManager {
    public static final Map<Integer, Integer> uids = new HashMap<>();

    @Implementation
    protected int getConnectionOwnerUid(int protocol, InetSocketAddress local, InetSocketAddress remote) {
        return uids.getOrDefault(local.getPort(), -1);
    }
}
