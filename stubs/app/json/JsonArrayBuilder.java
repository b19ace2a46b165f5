// Stand-in for kotlinx.serialization.json.JsonArrayBuilder under the name app.json.JsonArrayBuilder (content = the elements added).
package app.json;

import java.util.ArrayList;
import kotlinx.serialization.json.JsonElement;

public final class JsonArrayBuilder {
    public final ArrayList<JsonElement> content = new ArrayList<>();

    public boolean add(JsonElement element) {
        return content.add(element);
    }
}
