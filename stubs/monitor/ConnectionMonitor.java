// Stand-in for a Compose ui modifier-node interface under the name monitor.ConnectionMonitor (ActivityHolder implements it).
package monitor;

public interface ConnectionMonitor {
}
