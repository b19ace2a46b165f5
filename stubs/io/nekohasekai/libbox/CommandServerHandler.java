// Stand-in for sing-box libbox (io.nekohasekai.libbox), which cannot be had here: a plain engine
// that checks configs, opens the TUN, serves the Clash API and passes log lines on; it routes no packets.
package io.nekohasekai.libbox;

public interface CommandServerHandler {
    void serviceReload() throws Exception;

    void serviceStop() throws Exception;

    void writeDebugMessage(String message);
}
