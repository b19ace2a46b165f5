// Stand-in for kotlinx.serialization.internal.EnumsKt under the name serializers.SerializationHelper (createEnumSerializer = createMarkedEnumSerializer).
package serializers;

import java.lang.annotation.Annotation;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

public final class SerializationHelper {
    private SerializationHelper() {
    }

    public static <T extends Enum<T>> KSerializer<T> createEnumSerializer(String serialName, T[] values, String[] names, Annotation[][] entryAnnotations) {
        return EnumsKt.createMarkedEnumSerializer(serialName, values, names, entryAnnotations);
    }
}
