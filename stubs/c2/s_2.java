// Stand-in for kotlinx.serialization.json.JsonDecoder under its obfuscated name c2.s_2.
package c2;

import kotlinx.serialization.json.JsonDecoder;

public interface s_2 extends JsonDecoder {
}
