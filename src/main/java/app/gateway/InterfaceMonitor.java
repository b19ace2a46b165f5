/*
 * Implements the libbox platform callbacks on top of an Android VpnService, ConnectivityManager
 * and PackageManager. openTun builds and establishes the TUN interface from the core's options,
 * using IPv4 fallbacks for address, DNS and routes when the options supply none.
 * startDefaultInterfaceMonitor registers a default-network callback and pushes the current network
 * right away; updateDefaultInterface filters each network, forwards it to the listener and fires
 * onInterfaceChanged when the network differs from the last one. findConnectionOwner maps a socket
 * to its owning app and caches package names per uid. getInterfaces joins Java NetworkInterface
 * data with Android network capabilities by interface name. Shell, bridge, SFTP, user lookup and
 * SSH host key requests throw UnsupportedOperationException.
 */
package app.gateway;

import app.adapter.MultiAdapter;
import listing.InterfaceListResult;
import app.model.DiagnosticsRepository;
import app.util.MessageFormatter;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.RouteInfo;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;
import android.system.OsConstants;

import io.nekohasekai.libbox.BridgeOptions;
import io.nekohasekai.libbox.BridgeSession;
import io.nekohasekai.libbox.ConnectionOwner;
import io.nekohasekai.libbox.InterfaceUpdateListener;
import io.nekohasekai.libbox.LocalDNSTransport;
import io.nekohasekai.libbox.NeighborUpdateListener;
import io.nekohasekai.libbox.NetworkInterfaceIterator;
import io.nekohasekai.libbox.Notification;
import io.nekohasekai.libbox.PlatformInterface;
import io.nekohasekai.libbox.PlatformUser;
import io.nekohasekai.libbox.RoutePrefix;
import io.nekohasekai.libbox.RoutePrefixIterator;
import io.nekohasekai.libbox.ShellSession;
import io.nekohasekai.libbox.StringIterator;
import io.nekohasekai.libbox.TunOptions;
import io.nekohasekai.libbox.WIFIState;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;

import ru.obnoro.proxyswitcher.MainActivity;
import ru.obnoro.proxyswitcher.engine.ProxyVpnService;
import ru.obnoro.proxyswitcher.telemetry.DiagnosticLogImpl;

/*
 * libbox platform bridge backed by the Android VpnService.
 * Caches package names per connection owner uid and reports default network changes.
 */
public final class InterfaceMonitor
implements PlatformInterface {

    /**
     * Listener that receives default-interface updates; set by startDefaultInterfaceMonitor and
     * cleared by closeDefaultInterfaceMonitor, and read once into a local before use because
     * another thread may clear it.
     */
    public volatile InterfaceUpdateListener interfaceListener;
    /**
     * Callback currently registered with ConnectivityManager, or null;
     * closeDefaultInterfaceMonitor unregisters it.
     */
    public volatile DefaultNetworkCallback networkCallback;
    public final ProxyVpnService vpnService;
    public final DiagnosticsRepository telemetry;
    /**
     * Invoked by updateDefaultInterface after the listener call, but only when the default network
     * differs from the one recorded before.
     */
    public final Function0 onInterfaceChanged;
    public final ConnectivityManager connectivityManager;
    public final PackageManager packageManager;
    /**
     * Package names per owning uid. findConnectionOwner stores only non-empty lists, so a uid that
     * resolved to no packages is looked up again on the next call.
     */
    public final ConcurrentHashMap<Integer, List<String>> packageCache;
    /**
     * Holds the descriptor from the latest establish(); openTun swaps in the new one and closes
     * the one it replaces.
     */
    public final AtomicReference<ParcelFileDescriptor> tunDescriptor;
    /**
     * Network last passed to updateDefaultInterface; it is swapped before the interface index is
     * checked, so it is updated even when the update is later dropped.
     */
    public final AtomicReference<Network> lastNetwork;
    /**
     * Name the core registered as its own interface. The empty string means none is registered,
     * and updateDefaultInterface ignores a match only when the name is non-empty.
     */
    public volatile String myInterfaceName;
    public final ExecutorService executor;
    public final MultiAdapter dnsTransport;

    public InterfaceMonitor(ProxyVpnService vpnService, DiagnosticsRepository telemetry, Function0 onInterfaceChanged) {
        this.vpnService = vpnService;
        this.telemetry = telemetry;
        this.onInterfaceChanged = onInterfaceChanged;
        Object systemService = vpnService.getSystemService(ConnectivityManager.class);
        this.connectivityManager = (ConnectivityManager) systemService;
        PackageManager packageManager = vpnService.getPackageManager();
        this.packageManager = packageManager;
        this.packageCache = new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
        this.tunDescriptor = new AtomicReference<>(null);
        this.lastNetwork = new AtomicReference<>(null);
        this.myInterfaceName = "";
        this.executor = Executors.newCachedThreadPool(new LocalDnsThreadFactory());
        // Served to the core by localDNSTransport.
        this.dnsTransport = new MultiAdapter(21, this);
    }

    /**
     * Adds each non-null prefix that passes the address check and returns whether at least one
     * route was added. openTun relies on this result to choose between trying the next route
     * source and adding its own catch-all routes. A null iterator adds nothing and returns false.
     */
    public static boolean addRoutes(VpnService.Builder builder, RoutePrefixIterator routePrefixIterator) {
        boolean z = false;
        if (routePrefixIterator == null) {
            return false;
        }
        while (routePrefixIterator.hasNext()) {
            RoutePrefix next = routePrefixIterator.next();
            if (next == null) {
                continue;
            }
            String address = next.address();
            // only IPv4 routes are added
            if (!K1.p_2.p0(address) && !K1.p_2.f0(address, ':')) {
                builder.addRoute(address, next.prefix());
                z = true;
            }
        }
        return z;
    }

    /**
     * Bit 2 of the last argument drops the given capabilities so updateDefaultInterface fetches
     * them again. startDefaultInterfaceMonitor passes 4: 4 & 2 is 0, so the capabilities it
     * already fetched are passed through.
     */
    public static void updateDefaultInterfaceFromNetwork(InterfaceMonitor interfaceMonitor, Network network, NetworkCapabilities networkCapabilities, int i) {
        interfaceMonitor.updateDefaultInterface(network, (i & 2) != 0 ? null : networkCapabilities, null);
    }

    /**
     * protect() exempts the socket from the VPN so its traffic does not loop back through the
     * tunnel. A false result is raised as an exception so the core sees the failure rather than a
     * socket that still routes into the TUN.
     */
    @Override
    public final void autoDetectInterfaceControl(int fd) {
        if (!vpnService.protect(fd)) {
            throw new IllegalStateException(MessageFormatter.format("VpnService.protect(fd=", fd, ") вернул false."));
        }
    }

    /**
     * Capabilities and link properties are fetched only when the caller passes null, and the
     * method returns quietly if the system has none for this network. It returns before the
     * listener call in each of these cases: a VPN transport, a missing interface name, the core's
     * own registered interface, or an interface whose index cannot be found.
     */
    public final void updateDefaultInterface(Network network, NetworkCapabilities networkCapabilities, LinkProperties linkProperties) {
        NetworkCapabilities networkCapabilities2;
        if (networkCapabilities == null) {
            networkCapabilities2 = this.connectivityManager.getNetworkCapabilities(network);
            if (networkCapabilities2 == null) {
                return;
            }
        } else {
            networkCapabilities2 = networkCapabilities;
        }
        // ignore VPN transports
        if (networkCapabilities2.hasTransport(4)) {
            return;
        }
        if (linkProperties == null) {
            linkProperties = this.connectivityManager.getLinkProperties(network);
            if (linkProperties == null) {
                return;
            }
        }
        String interfaceName = linkProperties.getInterfaceName();
        if (interfaceName == null) {
            return;
        }
        // Keeps the core's own TUN interface from being reported back to it as the default route.
        if (interfaceName.equals(this.myInterfaceName) && this.myInterfaceName.length() > 0) {
            return;
        }
        // The previous value is captured here so the check at the end can tell whether the default
        // network changed.
        Network andSet = this.lastNetwork.getAndSet(network);
        Object indexResult;
        try {
            NetworkInterface byName = NetworkInterface.getByName(interfaceName);
            indexResult = byName != null ? byName.getIndex() : -1;
        } catch (Throwable th) {
            indexResult = Z0.g_2.x(th);
        }
        // A failed or absent index lookup ends with -1, and the check below then stops the update.
        if (indexResult instanceof o1.k_2) {
            indexResult = -1;
        }
        int intValue = ((Number) indexResult).intValue();
        if (intValue < 0) {
            return;
        }
        // expensive = not NOT_METERED, constrained = not NOT_CONGESTED
        boolean hasCapability = !networkCapabilities2.hasCapability(11);
        boolean hasCapability2 = !networkCapabilities2.hasCapability(20);
        // A throwing listener is caught so the change callback below still runs.
        try {
            InterfaceUpdateListener interfaceUpdateListener = this.interfaceListener;
            if (interfaceUpdateListener != null) {
                interfaceUpdateListener.updateDefaultInterface(interfaceName, intValue, hasCapability, hasCapability2);
            }
        } catch (Throwable th) {
            Z0.g_2.x(th);
        }
        if (!C1.k_2.a(andSet, network)) {
            this.onInterfaceChanged.invoke();
        }
    }

    @Override
    public final void cancelNotification(String str, int i) {
    }

    @Override
    public final void checkPlatformShell() {
        throw new UnsupportedOperationException("Platform shell is disabled in ProxySwitcher.");
    }

    @Override
    public final void clearDNSCache() {
        this.packageCache.clear();
    }

    /**
     * Fields are cleared before unregistering, so callbacks that arrive during teardown find no
     * listener. An unregister failure is caught and passed to Z0.g_2.x instead of propagating.
     */
    @Override
    public final void closeDefaultInterfaceMonitor(InterfaceUpdateListener iListener) {
        DefaultNetworkCallback networkChangeCallback = this.networkCallback;
        this.networkCallback = null;
        this.interfaceListener = null;
        if (networkChangeCallback != null) {
            try {
                this.connectivityManager.unregisterNetworkCallback(networkChangeCallback);
            } catch (Throwable th) {
                Z0.g_2.x(th);
            }
        }
    }

    @Override
    public final void closeNeighborMonitor(NeighborUpdateListener iNeighborUpdateListener) {
    }

    @Override
    public final BridgeSession createBridge(BridgeOptions bridgeOptions) {
        throw new UnsupportedOperationException("Platform bridge is disabled in ProxySwitcher.");
    }

    /**
     * Resolves the uid that owns the socket through ConnectivityManager.getConnectionOwnerUid,
     * then turns it into package names. Empty endpoint strings are rejected before any lookup, and
     * a uid that does not resolve, -1 or any negative value, throws.
     */
    @Override
    public final ConnectionOwner findConnectionOwner(int ipProtocol, String sourceAddress, int sourcePort, String destinationAddress, int destinationPort) throws UnknownHostException {
        if (sourceAddress == null || K1.p_2.p0(sourceAddress) || destinationAddress == null || K1.p_2.p0(destinationAddress)) {
            throw new IllegalArgumentException("Empty socket endpoint address");
        }
        InetAddress byName = InetAddress.getByName(K1.p_2.F0(sourceAddress, '%'));
        InetAddress byName2 = InetAddress.getByName(K1.p_2.F0(destinationAddress, '%'));
        InetSocketAddress inetSocketAddress = new InetSocketAddress(byName, sourcePort);
        InetSocketAddress inetSocketAddress2 = new InetSocketAddress(byName2, destinationPort);
        int connectionOwnerUid = this.connectivityManager.getConnectionOwnerUid(ipProtocol, inetSocketAddress, inetSocketAddress2);
        if (connectionOwnerUid == -1 || connectionOwnerUid < 0) {
            throw new IllegalStateException("Connection owner UID not resolved");
        }
        ConcurrentHashMap<Integer, List<String>> concurrentHashMap = this.packageCache;
        List list = concurrentHashMap.get(connectionOwnerUid);
        // On a cache miss the packages for the uid are read and filtered. A null array, or an
        // exception from PackageManager, falls back to p1.t_2.d.
        if (list == null) {
            Object packagesResult;
            try {
                String[] packagesForUid = this.packageManager.getPackagesForUid(connectionOwnerUid);
                if (packagesForUid != null) {
                    ArrayList<String> packageNames = new ArrayList<>();
                    for (String str : packagesForUid) {
                        if (!K1.p_2.p0(str)) {
                            packageNames.add(str);
                        }
                    }
                    packagesResult = p1.l_2.W0(packageNames);
                } else {
                    packagesResult = null;
                }
            } catch (Throwable th) {
                packagesResult = Z0.g_2.x(th);
            }
            list = (List) (!(packagesResult instanceof o1.k_2) ? packagesResult : null);
            if (list == null) {
                list = p1.t_2.d;
            }
            if (!list.isEmpty()) {
                concurrentHashMap.put(connectionOwnerUid, list);
            }
        }
        // With packages, the process path is taken from the list through p1.l_2.L0 and the user id
        // is -1. Without packages, the path is empty and the raw uid goes in the user id, so the
        // owner can still be identified.
        ConnectionOwner connectionOwner = new ConnectionOwner();
        connectionOwner.setAndroidPackageNames(new ListStringIterator(list));
        if (!list.isEmpty()) {
            connectionOwner.setProcessPath((String) p1.l_2.L0(list));
            connectionOwner.setUserId(-1);
            connectionOwner.setUserName("");
        } else {
            connectionOwner.setProcessPath("");
            connectionOwner.setUserId(connectionOwnerUid);
            connectionOwner.setUserName("");
        }
        return connectionOwner;
    }

    /**
     * Works in two passes. First it maps each Android network's interface name to its capabilities
     * and link properties. Then it walks the Java interface list and joins on the name. A Java
     * interface with no matching network gets null capabilities and link properties, which leads
     * to type 3 (other), not metered, no DNS and no gateways.
     */
    @Override
    public final NetworkInterfaceIterator getInterfaces() {
        HashMap<String, o1.i_2> hashMap = new HashMap<>();
        ConnectivityManager connectivityManager = this.connectivityManager;
        for (Network network : connectivityManager.getAllNetworks()) {
            LinkProperties linkProperties2 = connectivityManager.getLinkProperties(network);
            if (linkProperties2 != null) {
                String interfaceName = linkProperties2.getInterfaceName();
                if (interfaceName != null) {
                    NetworkCapabilities networkCapabilities2 = connectivityManager.getNetworkCapabilities(network);
                    hashMap.put(interfaceName, new o1.i_2(networkCapabilities2, linkProperties2));
                }
            }
        }
        ArrayList<io.nekohasekai.libbox.NetworkInterface> arrayList = new ArrayList<>();
        Object networkInterfaces;
        try {
            networkInterfaces = NetworkInterface.getNetworkInterfaces();
        } catch (Throwable th) {
            networkInterfaces = Z0.g_2.x(th);
        }
        // If enumerating the interfaces throws, the result is an o1.k_2 and becomes null here, so
        // an empty list is returned.
        Enumeration enumeration = (Enumeration) (networkInterfaces instanceof o1.k_2 ? null : networkInterfaces);
        if (enumeration != null) {
            while (enumeration.hasMoreElements()) {
                NetworkInterface nextElement = (NetworkInterface) enumeration.nextElement();
                if (nextElement == null) {
                    continue;
                }
                String name = nextElement.getName();
                if (name == null) {
                    continue;
                }
                o1.i_2 interfaceSnapshot = hashMap.get(name);
                NetworkCapabilities networkCapabilities3 = interfaceSnapshot != null ? (NetworkCapabilities) interfaceSnapshot.d : null;
                LinkProperties linkProperties;
                if (interfaceSnapshot != null) {
                    linkProperties = (LinkProperties) interfaceSnapshot.e;
                } else {
                    linkProperties = null;
                }
                ArrayList<String> arrayList2 = new ArrayList<>();
                for (InterfaceAddress interfaceAddress : nextElement.getInterfaceAddresses()) {
                    InetAddress address = interfaceAddress.getAddress();
                    if (address == null) {
                        continue;
                    }
                    String hostAddress = address.getHostAddress();
                    String host;
                    if (hostAddress != null) {
                        host = K1.p_2.I0(K1.p_2.F0(hostAddress, '%')).toString();
                    } else {
                        host = null;
                    }
                    if (host == null) {
                        host = "";
                    }
                    int maxPrefixLength = address instanceof Inet4Address ? 32 : 128;
                    int prefixLength = K1.q_2.t(interfaceAddress.getNetworkPrefixLength(), 0, maxPrefixLength);
                    if (host.length() > 0) {
                        arrayList2.add(host + "/" + prefixLength);
                    }
                }
                List<InetAddress> dnsServers;
                List dnsServerList;
                if (linkProperties != null && (dnsServers = linkProperties.getDnsServers()) != null) {
                    ArrayList<String> arrayList5 = new ArrayList<>();
                    for (InetAddress dnsServer : dnsServers) {
                        String hostAddress2 = dnsServer.getHostAddress();
                        String substringBefore;
                        if (hostAddress2 != null) {
                            substringBefore = K1.p_2.F0(hostAddress2, '%');
                        } else {
                            substringBefore = null;
                        }
                        if (substringBefore != null) {
                            arrayList5.add(substringBefore);
                        }
                    }
                    ArrayList<String> arrayList6 = new ArrayList<>();
                    dnsServerList = arrayList6;
                    for (String str : arrayList5) {
                        if (!K1.p_2.p0(str)) {
                            arrayList6.add(str);
                        }
                    }
                } else {
                    dnsServerList = null;
                }
                // p1.t_2.d serves as the default for both the DNS list and the gateway list when
                // no link properties are available.
                List gatewayList = p1.t_2.d;
                if (dnsServerList == null) {
                    dnsServerList = gatewayList;
                }
                List<RouteInfo> routes;
                List distinctList2;
                if (linkProperties != null && (routes = linkProperties.getRoutes()) != null) {
                    ArrayList<String> arrayList7 = new ArrayList<>();
                    for (RouteInfo routeInfo : routes) {
                        InetAddress gateway = routeInfo.getGateway();
                        String hostAddress3;
                        String substringBefore;
                        if (gateway != null && (hostAddress3 = gateway.getHostAddress()) != null) {
                            substringBefore = K1.p_2.F0(hostAddress3, '%');
                        } else {
                            substringBefore = null;
                        }
                        if (substringBefore != null) {
                            arrayList7.add(substringBefore);
                        }
                    }
                    ArrayList<String> arrayList8 = new ArrayList<>();
                    for (String str2 : arrayList7) {
                        if (!K1.p_2.p0(str2) && !str2.equals("0.0.0.0") && !str2.equals("::")) {
                            arrayList8.add(str2);
                        }
                    }
                    distinctList2 = p1.l_2.I0(arrayList8);
                } else {
                    distinctList2 = null;
                }
                if (distinctList2 != null) {
                    gatewayList = distinctList2;
                }
                // Each of the four java.net probes below treats a thrown exception as false, so
                // one failing probe does not drop the interface.
                Object upResult;
                try {
                    upResult = nextElement.isUp();
                } catch (Throwable th) {
                    upResult = Z0.g_2.x(th);
                }
                if (upResult instanceof o1.k_2) {
                    upResult = Boolean.FALSE;
                }
                boolean booleanValue = (Boolean) upResult;
                boolean z = true;
                int i2;
                // capability 12 = INTERNET
                if (!booleanValue && (networkCapabilities3 == null || !networkCapabilities3.hasCapability(12))) {
                    i2 = 0;
                } else {
                    i2 = OsConstants.IFF_UP | OsConstants.IFF_RUNNING;
                }
                Object loopbackResult;
                try {
                    loopbackResult = nextElement.isLoopback();
                } catch (Throwable th) {
                    loopbackResult = Z0.g_2.x(th);
                }
                if (loopbackResult instanceof o1.k_2) {
                    loopbackResult = Boolean.FALSE;
                }
                if ((Boolean) loopbackResult) {
                    i2 |= OsConstants.IFF_LOOPBACK;
                }
                Object pointToPointResult;
                try {
                    pointToPointResult = nextElement.isPointToPoint();
                } catch (Throwable th) {
                    pointToPointResult = Z0.g_2.x(th);
                }
                if (pointToPointResult instanceof o1.k_2) {
                    pointToPointResult = Boolean.FALSE;
                }
                if ((Boolean) pointToPointResult) {
                    i2 |= OsConstants.IFF_POINTOPOINT;
                }
                Object multicastResult;
                try {
                    multicastResult = nextElement.supportsMulticast();
                } catch (Throwable th) {
                    multicastResult = Z0.g_2.x(th);
                }
                if (multicastResult instanceof o1.k_2) {
                    multicastResult = Boolean.FALSE;
                }
                if ((Boolean) multicastResult) {
                    i2 |= OsConstants.IFF_MULTICAST;
                }
                // libbox interface type: 0 wifi, 1 cellular, 2 ethernet, 3 other
                int i3 = 3;
                if (networkCapabilities3 != null) {
                    if (networkCapabilities3.hasTransport(1)) {
                        i3 = 0;
                    } else if (networkCapabilities3.hasTransport(0)) {
                        i3 = 1;
                    } else if (networkCapabilities3.hasTransport(3)) {
                        i3 = 2;
                    }
                }
                // The interface is reported as metered only when capabilities exist and lack
                // capability 11. Unknown networks count as unmetered.
                if (networkCapabilities3 == null || networkCapabilities3.hasCapability(11)) {
                    z = false;
                }
                io.nekohasekai.libbox.NetworkInterface networkInterface = new io.nekohasekai.libbox.NetworkInterface();
                networkInterface.setIndex(nextElement.getIndex());
                Object mtuResult;
                try {
                    mtuResult = nextElement.getMTU();
                } catch (Throwable th) {
                    mtuResult = Z0.g_2.x(th);
                }
                // A failed MTU read or a non-positive value falls back to 1500.
                int mtu = 1500;
                if (mtuResult instanceof o1.k_2) {
                    mtuResult = 1500;
                }
                int intValue2 = ((Number) mtuResult).intValue();
                if (intValue2 > 0) {
                    mtu = intValue2;
                }
                networkInterface.setMTU(mtu);
                networkInterface.setName(name);
                networkInterface.setAddresses(new ListStringIterator(arrayList2));
                networkInterface.setFlags(i2);
                networkInterface.setType(i3);
                networkInterface.setDNSServer(new ListStringIterator(dnsServerList));
                networkInterface.setGateway(new ListStringIterator(gatewayList));
                networkInterface.setMetered(z);
                arrayList.add(networkInterface);
            }
        }
        return new InterfaceListResult(3, arrayList);
    }

    @Override
    public final boolean includeAllNetworks() {
        return false;
    }

    @Override
    public final LocalDNSTransport localDNSTransport() {
        return this.dnsTransport;
    }

    @Override
    public final String lookupSFTPServer() {
        throw new UnsupportedOperationException("SFTP server is disabled in ProxySwitcher.");
    }

    @Override
    public final PlatformUser lookupUser(String str) {
        throw new UnsupportedOperationException("Platform user lookup is disabled in ProxySwitcher.");
    }

    @Override
    public final ShellSession openShellSession(PlatformUser platformUser, String str, StringIterator stringIterator, String str2, int size, int i) {
        throw new UnsupportedOperationException("Platform shell is disabled in ProxySwitcher.");
    }

    /**
     * prepare() returns a non-null Intent while the user has not yet granted VPN consent. That
     * consent cannot be requested from here, so the call fails with an exception.
     */
    @Override
    public final int openTun(TunOptions tunOptions) {
        ProxyVpnService vpnService = this.vpnService;
        if (VpnService.prepare(vpnService) != null) {
            throw new IllegalStateException("Разрешение Android на запуск VPN отсутствует.");
        }
        VpnService.Builder createVpnBuilder$app_release = vpnService.createVpnBuilder$app_release();
        createVpnBuilder$app_release.setSession("ProxySwitcher");
        // A non-positive MTU from the core is replaced by 1500.
        createVpnBuilder$app_release.setMtu(tunOptions.getMTU() > 0 ? tunOptions.getMTU() : 1500);
        createVpnBuilder$app_release.setMetered(false);
        // The intent opens MainActivity when the user taps the system VPN entry.
        Intent intent = new Intent(vpnService, MainActivity.class);
        // NEW_TASK | CLEAR_TOP | SINGLE_TOP
        intent.setFlags(872415232);
        // UPDATE_CURRENT | IMMUTABLE
        createVpnBuilder$app_release.setConfigureIntent(PendingIntent.getActivity(vpnService, 0, intent, 201326592));
        RoutePrefixIterator inet4Address = tunOptions.getInet4Address();
        boolean z = false;
        if (inet4Address != null) {
            while (inet4Address.hasNext()) {
                RoutePrefix next = inet4Address.next();
                if (next == null) {
                    continue;
                }
                createVpnBuilder$app_release.addAddress(next.address(), next.prefix());
                z = true;
            }
        }
        if (!z) {
            createVpnBuilder$app_release.addAddress("172.30.255.1", 30);
        }
        Object dnsServerAddress;
        try {
            dnsServerAddress = tunOptions.getDNSServerAddress();
        } catch (Throwable th) {
            dnsServerAddress = Z0.g_2.x(th);
        }
        StringIterator obj = (StringIterator) (dnsServerAddress instanceof o1.k_2 ? null : dnsServerAddress);
        boolean z3 = false;
        if (obj != null) {
            while (obj.hasNext()) {
                String next2 = obj.next();
                String obj2 = next2 != null ? K1.p_2.I0(next2).toString() : null;
                if (obj2 == null) {
                    obj2 = "";
                }
                if (obj2.length() > 0 && !K1.p_2.f0(obj2, ':')) {
                    createVpnBuilder$app_release.addDnsServer(obj2);
                    z3 = true;
                }
            }
        }
        if (!z3) {
            createVpnBuilder$app_release.addDnsServer("172.30.255.2");
        }
        // Route sources are tried in order: the route range first, then the route address list. If
        // neither adds a route, the four /2 prefixes below are added, which together cover the
        // whole IPv4 space (0–63, 64–127, 128–191, 192–255 in the first octet).
        boolean addRoutes = addRoutes(createVpnBuilder$app_release, tunOptions.getInet4RouteRange());
        if (!addRoutes) {
            addRoutes = addRoutes(createVpnBuilder$app_release, tunOptions.getInet4RouteAddress());
        }
        if (!addRoutes) {
            createVpnBuilder$app_release.addRoute("0.0.0.0", 2);
            createVpnBuilder$app_release.addRoute("64.0.0.0", 2);
            createVpnBuilder$app_release.addRoute("128.0.0.0", 2);
            createVpnBuilder$app_release.addRoute("192.0.0.0", 2);
        }
        // The app's own package always goes first so its traffic bypasses the tunnel.
        // LinkedHashSet keeps that order and drops duplicate exclusions.
        LinkedHashSet<String> linkedHashSet = new LinkedHashSet<>();
        linkedHashSet.add(vpnService.getPackageName());
        StringIterator excludePackage = tunOptions.getExcludePackage();
        if (excludePackage != null) {
            while (excludePackage.hasNext()) {
                String next3 = excludePackage.next();
                String obj3 = next3 != null ? K1.p_2.I0(next3).toString() : null;
                if (obj3 == null) {
                    obj3 = "";
                }
                if (obj3.length() > 0) {
                    linkedHashSet.add(obj3);
                }
            }
        }
        Iterator<String> iterator = linkedHashSet.iterator();
        while (iterator.hasNext()) {
            String packageName = iterator.next();
            // addDisallowedApplication throws for a package that is not installed. Catching it per
            // package keeps one bad name from aborting the whole TUN setup.
            try {
                createVpnBuilder$app_release.addDisallowedApplication(packageName);
            } catch (Throwable th) {
                Z0.g_2.x(th);
            }
        }
        // establish() returns null when the system refuses the interface, for example if the app
        // is no longer the prepared VPN.
        ParcelFileDescriptor establish = createVpnBuilder$app_release.establish();
        if (establish == null) {
            throw new IllegalStateException("Система Android отклонила создание TUN-интерфейса.");
        }
        // The new descriptor is stored before the old one is closed. A repeated openTun therefore
        // replaces the previous TUN without leaking it, and the instance keeps ownership of the
        // returned fd.
        ParcelFileDescriptor parcelFileDescriptor = this.tunDescriptor.getAndSet(establish);
        if (parcelFileDescriptor != null) {
            try {
                parcelFileDescriptor.close();
            } catch (Throwable th) {
                Z0.g_2.x(th);
            }
        }
        return establish.getFd();
    }

    @Override
    public final String readSystemSSHHostKey() {
        throw new UnsupportedOperationException("SSH host key access is disabled in ProxySwitcher.");
    }

    @Override
    public final WIFIState readWIFIState() {
        return null;
    }

    /**
     * A null name is stored as empty, which turns off the own-interface check in
     * updateDefaultInterface.
     */
    @Override
    public final void registerMyInterface(String str) {
        this.myInterfaceName = str == null ? "" : str;
    }

    /**
     * Nothing is shown to the user. A title or body that is present is written to the diagnostics
     * log as one info line, and it is skipped only when both end up empty after K1.p_2.I0.
     */
    @Override
    public final void sendNotification(Notification iNotification) {
        String str;
        String str2;
        String str3 = null;
        if (iNotification != null && (str = iNotification.getTitle()) != null) {
            str2 = K1.p_2.I0(str).toString();
        } else {
            str2 = null;
        }
        String str4 = "";
        if (str2 == null) {
            str2 = "";
        }
        if (iNotification != null) {
            String body = iNotification.getBody();
            if (body != null) {
                str3 = K1.p_2.I0(body).toString();
            }
        }
        if (str3 != null) {
            str4 = str3;
        }
        if (str2.length() > 0 || str4.length() > 0) {
            DiagnosticsRepository telemetry = this.telemetry;
            if (telemetry != null) {
                String message = K1.p_2.I0("Уведомление ядра: " + str2 + " " + str4).toString();
                ((DiagnosticLogImpl) telemetry).logInfo(message);
            }
        }
    }

    /**
     * Closes any earlier monitor first so only one callback stays registered. The listener is set
     * before registering so early callbacks can reach it.
     */
    @Override
    public final void startDefaultInterfaceMonitor(InterfaceUpdateListener iListener) {
        closeDefaultInterfaceMonitor(null);
        this.interfaceListener = iListener;
        DefaultNetworkCallback networkChangeCallback = this.networkCallback = new DefaultNetworkCallback(this);
        Object registerResult;
        try {
            this.connectivityManager.registerDefaultNetworkCallback(networkChangeCallback);
            registerResult = o1.x_2.a;
        } catch (Throwable th) {
            registerResult = Z0.g_2.x(th);
        }
        // A failed registration is logged, once as a warning and once with the exception, and the
        // method still goes on. The initial push below still tells the core about the current
        // network.
        Throwable registerError = o1.l_2.a(registerResult);
        if (registerError != null) {
            DiagnosticsRepository telemetry = this.telemetry;
            if (telemetry != null) {
                ((DiagnosticLogImpl) telemetry).logWarning("Не удалось подписаться на события смены сети Android.");
            }
            DiagnosticsRepository telemetry2 = this.telemetry;
            if (telemetry2 != null) {
                ((DiagnosticLogImpl) telemetry2).logError("registerDefaultNetworkCallback", registerError);
            }
        }
        // Sends the current active network once right away, because the callback may not report
        // the existing default network before the core needs it. VPN networks are skipped, as
        // updateDefaultInterface does.
        Network activeNetwork = this.connectivityManager.getActiveNetwork();
        if (activeNetwork != null) {
            NetworkCapabilities networkCapabilities = this.connectivityManager.getNetworkCapabilities(activeNetwork);
            if (networkCapabilities != null && !networkCapabilities.hasTransport(4)) {
                updateDefaultInterfaceFromNetwork(this, activeNetwork, networkCapabilities, 4);
            }
        }
    }

    @Override
    public final void startNeighborMonitor(NeighborUpdateListener iNeighborUpdateListener) {
    }

    @Override
    public final String tailscaleHostname() {
        return "proxyswitcher-android";
    }

    @Override
    public final boolean underNetworkExtension() {
        return false;
    }

    /**
     * Tells the core to pass socket descriptors to autoDetectInterfaceControl, which protects them
     * from the VPN.
     */
    @Override
    public final boolean usePlatformAutoDetectInterfaceControl() {
        return true;
    }

    @Override
    public final boolean usePlatformBridge() {
        return false;
    }

    @Override
    public final boolean usePlatformShell() {
        return false;
    }

    @Override
    public final boolean useProcFS() {
        return false;
    }
}
