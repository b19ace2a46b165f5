// Stand-in for kotlinx.serialization.json.JsonEncoder under its obfuscated name c2.t_2.
package c2;

import kotlinx.serialization.json.JsonEncoder;

public interface t_2 extends JsonEncoder {
}
