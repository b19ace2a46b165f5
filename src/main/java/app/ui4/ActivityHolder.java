/*
 * Key listener that also implements a monitor interface and exposes a public host reference.
 */
package app.ui4;

import input.BaseKeyListener;

import monitor.ConnectionMonitor;

public final class ActivityHolder extends BaseKeyListener implements ConnectionMonitor {
    public connection.ConnectionMonitor host;
}
