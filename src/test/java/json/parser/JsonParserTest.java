package json.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.update.JsonValidationException;
import app.update.StrictDouble;
import app.update.StrictObj;
import org.junit.Test;

public class JsonParserTest {
    private static void rejected(Runnable call, String what) {
        try {
            call.run();
            fail("accepted: " + what);
        } catch (JsonValidationException expected) {
        }
    }

    @Test
    public void rejectsWhatStrictJsonForbids() {
        String[] bad = {"{\"a\":1,\"a\":2}", "{\"a\":1,}", "{\"a\":01}", "{\"a\":1} x", "[1]", "{\"a\":1e}",
                "{\"a\":{\"b\":{\"c\":{}}}}", "{\"a\":\"\u0001\"}", "{a:1}", "{\"a\":tru}"};
        for (String json : bad) {
            rejected(() -> new JsonParser(3, json).parseDocument(), json);
        }
    }

    @Test
    public void typesValuesAndChecksFields() {
        StrictObj doc = new JsonParser(3, "{\"n\":-12,\"d\":1.0,\"s\":\"\\u00e9\\n\",\"a\":[true,null,{}]}").parseDocument();
        assertEquals(-12L, doc.getLong("n"));
        assertTrue(doc.properties.get("d") instanceof StrictDouble);
        assertEquals("\u00e9\n", doc.getStringLimited(2, "s"));
        assertEquals(3, doc.getArray("a").items.size());
        rejected(() -> doc.getLong("d"), "double as long");
        rejected(() -> doc.getStringLimited(1, "s"), "over-long string");
        rejected(() -> doc.requireKeys("n", "d", "s"), "extra key");
        rejected(() -> doc.requireKeys("n", "d", "s", "x"), "missing key");
    }
}
