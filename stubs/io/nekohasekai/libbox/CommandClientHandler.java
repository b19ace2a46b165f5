// Stand-in for sing-box libbox (io.nekohasekai.libbox), which cannot be had here: a plain engine
// that checks configs, opens the TUN, serves the Clash API and passes log lines on; it routes no packets.
package io.nekohasekai.libbox;

public interface CommandClientHandler {
    void clearLogs();

    void connected();

    void disconnected(String message);

    void initializeClashMode(StringIterator modes, String current);

    void setDefaultLogLevel(int level);

    void updateClashMode(String mode);

    void writeConnectionEvents(ConnectionEvents events);

    void writeGroups(OutboundGroupIterator groups);

    void writeLogs(LogIterator logs);

    void writeOutbounds(OutboundGroupItemIterator outbounds);

    void writeStatus(StatusMessage status);
}
