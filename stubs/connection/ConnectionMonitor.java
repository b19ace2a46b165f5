// Stand-in for the Compose ui node type that ActivityHolder's host field holds, under the name connection.ConnectionMonitor.
package connection;

public interface ConnectionMonitor {
}
