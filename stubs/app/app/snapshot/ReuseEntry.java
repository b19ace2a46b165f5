// Stand-in for Compose's pointer-input bookkeeping kept between passes (PointerInputChangeEventProducer.PointerInputData): uptime, position on screen and pressed state of one pointer.
package app.app.snapshot;

public final class ReuseEntry {
    public final long uptime;
    public final long screenPosition;
    public final boolean down;

    public ReuseEntry(long uptime, long screenPosition, boolean down) {
        this.uptime = uptime;
        this.screenPosition = screenPosition;
        this.down = down;
    }
}
