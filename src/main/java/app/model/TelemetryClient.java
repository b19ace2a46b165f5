package app.model;

/**
 * The engine's connections monitor as the session sees it (also named ConnectionsMonitor there);
 * ClashConnectionsMonitor is the one implementation.
 */
public interface TelemetryClient {

    /** Starts polling the engine's Clash API on 127.0.0.1:port with the given secret. */
    void connect(int port, String secret);

    /** Stops polling; the last lists stay until clear. */
    void disconnect();

    /** Forgets the connections, groups and traffic of the last session. */
    void clear();
}
