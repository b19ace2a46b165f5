// Stand-in for kotlin.enums.EnumEntries under its obfuscated name v1.a.
package v1;

import java.util.List;

public interface a<E> extends List<E> {
}
