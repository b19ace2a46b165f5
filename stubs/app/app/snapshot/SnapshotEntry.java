// Stand-in for Compose's PointerInputEventData: one pointer of an input event (id, time, positions, pressed state, pressure, type, history, scroll delta).
package app.app.snapshot;

import java.util.List;

public final class SnapshotEntry {
    public final long id;
    public final long uptime;
    public final long screenPosition;
    public final long position;
    public final boolean down;
    public final float pressure;
    public final int type;
    public final List history;
    public final long scrollDelta;
    public final long originalPosition;

    public SnapshotEntry(long id, long uptime, long screenPosition, long position, boolean down, float pressure,
                         int type, List history, long scrollDelta, long originalPosition) {
        this.id = id;
        this.uptime = uptime;
        this.screenPosition = screenPosition;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        this.type = type;
        this.history = history;
        this.scrollDelta = scrollDelta;
        this.originalPosition = originalPosition;
    }
}
