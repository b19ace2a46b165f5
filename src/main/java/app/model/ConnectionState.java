package app.model;

/**
 * Phase of the VPN session. The order counts: Connecting, RunningUnconfirmed and Connected (2 to 4)
 * are the phases in which the proxy route is up or coming up.
 */
public enum ConnectionState {
    Disconnected,
    GuardActive,
    Connecting,
    RunningUnconfirmed,
    Connected,
    Disconnecting,
    Blocked
}
