// Stand-in for kotlinx.serialization.json.JsonArrayBuilder under its obfuscated name b2.d_2 (field a = the elements added, a(e) = add).
package b2;

import java.util.ArrayList;
import kotlinx.serialization.json.JsonElement;

public class d_2 {
    public final ArrayList<JsonElement> a = new ArrayList<>();

    public final boolean a(JsonElement element) {
        return a.add(element);
    }
}
