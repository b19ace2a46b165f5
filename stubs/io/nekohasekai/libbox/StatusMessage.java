// Stand-in for sing-box libbox (io.nekohasekai.libbox): see Libbox.java.
package io.nekohasekai.libbox;

/** What the engine reports of itself: whether a service runs, and its Clash API counters. */
public class StatusMessage {
    private final boolean running;
    private final int connectionsOut;
    private final long uplinkTotal;
    private final long downlinkTotal;

    public StatusMessage(boolean running, int connectionsOut, long uplinkTotal, long downlinkTotal) {
        this.running = running;
        this.connectionsOut = connectionsOut;
        this.uplinkTotal = uplinkTotal;
        this.downlinkTotal = downlinkTotal;
    }

    public boolean getRunning() { return running; }

    public int getConnectionsOut() { return connectionsOut; }

    public long getUplinkTotal() { return uplinkTotal; }

    public long getDownlinkTotal() { return downlinkTotal; }
}
