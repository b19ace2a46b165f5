// Stand-in for kotlinx.serialization.json.JsonArrayBuilder under the name b2.JsonArrayBuilder; also a b2.d_2, so one builder serves both spellings.
package b2;

import kotlinx.serialization.json.JsonElement;

public final class JsonArrayBuilder extends d_2 {
    public boolean add(JsonElement element) {
        return a.add(element);
    }
}
