package listing;

import io.nekohasekai.libbox.NetworkInterface;
import io.nekohasekai.libbox.NetworkInterfaceIterator;

import java.util.List;

/** Iterator over a list; kind 3 hands the platform's network interfaces to libbox. */
public final class InterfaceListResult implements NetworkInterfaceIterator {
    public final int kind;
    public final List items;
    public int position;

    public InterfaceListResult(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final boolean hasNext() {
        return position < items.size();
    }

    @Override
    public final NetworkInterface next() {
        return (NetworkInterface) items.get(position++);
    }
}
