// Stand-in for kotlinx.serialization.internal.StringSerializer under the name serializers.StringSerializer (INSTANCE = the library's).
package serializers;

import kotlinx.serialization.KSerializer;

public final class StringSerializer {
    public static final KSerializer<String> INSTANCE = kotlinx.serialization.internal.StringSerializer.INSTANCE;

    private StringSerializer() {
    }
}
