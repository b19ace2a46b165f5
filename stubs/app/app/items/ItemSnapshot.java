// Stand-in for compose-ui's pointer-event snapshot under the name app.app.items.ItemSnapshot (changes, requestFocus).
package app.app.items;

public class ItemSnapshot {
    public final Object changes;
    public final int flags;
    public final ItemSnapshot previous;

    public ItemSnapshot(Object changes, int flags, ItemSnapshot previous) {
        this.changes = changes;
        this.flags = flags;
        this.previous = previous;
    }

    public void requestFocus() {
    }
}
