// Stand-in for sing-box libbox (io.nekohasekai.libbox), which cannot be had here: a plain engine
// that checks configs, opens the TUN, serves the Clash API and passes log lines on; it routes no packets.
package io.nekohasekai.libbox;

public interface PlatformInterface {
    void autoDetectInterfaceControl(int fd) throws Exception;

    void cancelNotification(String identifier, int id) throws Exception;

    void checkPlatformShell() throws Exception;

    void clearDNSCache();

    void closeDefaultInterfaceMonitor(InterfaceUpdateListener listener) throws Exception;

    void closeNeighborMonitor(NeighborUpdateListener listener) throws Exception;

    BridgeSession createBridge(BridgeOptions options) throws Exception;

    ConnectionOwner findConnectionOwner(int ipProtocol, String sourceAddress, int sourcePort, String destinationAddress, int destinationPort) throws Exception;

    NetworkInterfaceIterator getInterfaces() throws Exception;

    boolean includeAllNetworks();

    LocalDNSTransport localDNSTransport();

    String lookupSFTPServer() throws Exception;

    PlatformUser lookupUser(String name) throws Exception;

    ShellSession openShellSession(PlatformUser user, String command, StringIterator args, String term, int rows, int columns) throws Exception;

    int openTun(TunOptions options) throws Exception;

    String readSystemSSHHostKey() throws Exception;

    WIFIState readWIFIState();

    void registerMyInterface(String name);

    void sendNotification(Notification notification) throws Exception;

    void startDefaultInterfaceMonitor(InterfaceUpdateListener listener) throws Exception;

    void startNeighborMonitor(NeighborUpdateListener listener) throws Exception;

    String tailscaleHostname();

    boolean underNetworkExtension();

    boolean usePlatformAutoDetectInterfaceControl();

    boolean usePlatformBridge();

    boolean usePlatformShell();

    boolean useProcFS();
}
