// Stand-in for kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder under its obfuscated name Y1.a (static a = element), holding the library builder.
package Y1;

import java.util.Collections;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class a {
    public final ClassSerialDescriptorBuilder builder;

    public a(ClassSerialDescriptorBuilder builder) {
        this.builder = builder;
    }

    public static void a(a target, String elementName, SerialDescriptor descriptor) {
        target.builder.element(elementName, descriptor, Collections.emptyList(), false);
    }
}
