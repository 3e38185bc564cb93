package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The stub server's state: named collections of records, read from stub-data.json and the seed
 * files that the endpoint groups add (their collections are appended) at the start and again on
 * reset, changed only by the requests.
 */
public class Store {

    private final List<String> seeds = new ArrayList<>(Collections.singletonList("stub-data.json"));
    private JsonObject data;

    Store() {
        reset();
    }

    /** Adds a seed file of an endpoint group. */
    synchronized void seed(String resource) {
        seeds.add(resource);
        reset();
    }

    /** Back to the seed data. */
    public synchronized void reset() {
        data = new JsonObject();
        for (String seed : seeds) {
            try (Reader in = new InputStreamReader(Store.class.getResourceAsStream(seed), StandardCharsets.UTF_8)) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseReader(in).getAsJsonObject().entrySet()) {
                    list(e.getKey()).addAll(e.getValue().getAsJsonArray());
                }
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** A collection; created empty when the seed has none. */
    public synchronized JsonArray list(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    /** The first record of a collection whose field equals value (compared as text). */
    public synchronized JsonObject find(String name, String field, Object value) {
        if (value == null) {
            return null;
        }
        for (JsonElement e : list(name)) {
            JsonObject record = e.getAsJsonObject();
            if (record.has(field) && !record.get(field).isJsonNull()
                    && record.get(field).getAsString().equals(String.valueOf(value))) {
                return record;
            }
        }
        return null;
    }

    /** The next id of a collection: one more than the largest "id" in it. */
    public synchronized int nextId(String name) {
        int max = 0;
        for (JsonElement e : list(name)) {
            JsonObject record = e.getAsJsonObject();
            if (record.has("id")) {
                max = Math.max(max, record.get("id").getAsInt());
            }
        }
        return max + 1;
    }

    /** The SMS code last sent to a phone, as printed when it was sent. */
    public synchronized String smsCode(String phone) {
        JsonObject sms = find("smsCodes", "phone", phone);
        return sms == null ? null : sms.get("code").getAsString();
    }
}
