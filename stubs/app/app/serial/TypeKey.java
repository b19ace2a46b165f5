// Stand-in for kotlinx.serialization's cache key of type arguments under the name app.app.serial.TypeKey: equal when the types are.
package app.app.serial;

import java.util.List;

public final class TypeKey {
    public final List<?> types;

    public TypeKey(List<?> types) {
        this.types = types;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TypeKey && ((TypeKey) other).types.equals(types);
    }

    @Override
    public int hashCode() {
        return types.hashCode();
    }
}
