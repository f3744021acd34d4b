/*
 * Stand-in (test scope), part of the store HTTP stand-in (see StoreServer): the one in-memory state
 * that every endpoint area works on. It is a JSON document, a fresh copy of stubs/data/store-seed.json
 * after each reset ("{store}/" in the seed becomes this server's base URL), with one array per kind
 * of record (devices, bindings, alarms, goods, ...), plus the set of device ids that are online.
 * Lock it (synchronized (state)) to change it from outside a request.
 */
package stubs.http;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public final class StoreState {
    public static final String SEED = "store-seed.json";

    public final String baseUrl;
    public JSONObject data;
    /** device ids (mac) that are online; the device stand-in or a test may change it */
    public final Set<String> online = new HashSet<>();

    StoreState(String baseUrl) {
        this.baseUrl = baseUrl;
        reset();
    }

    public synchronized void reset() {
        String seed;
        try (InputStream in = StoreState.class.getClassLoader().getResourceAsStream(SEED)) {
            seed = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException | NullPointerException e) {
            throw new IllegalStateException("store seed " + SEED + " not found", e);
        }
        data = JSON.parseObject(seed.replace("{store}/", baseUrl));
        online.clear();
        for (Object mac : list("online")) {
            online.add((String) mac);
        }
    }

    public synchronized void setOnline(String mac, boolean isOnline) {
        if (isOnline) {
            online.add(mac);
        } else {
            online.remove(mac);
        }
    }

    /** The records of one kind (created empty when the seed has none). */
    public JSONArray list(String kind) {
        JSONArray records = data.getJSONArray(kind);
        if (records == null) {
            records = new JSONArray();
            data.put(kind, records);
        }
        return records;
    }

    /** The first record of a kind whose field equals value, or null. */
    public JSONObject find(String kind, String field, String value) {
        for (int i = 0; i < list(kind).size(); i++) {
            JSONObject record = list(kind).getJSONObject(i);
            if (value != null && value.equals(record.getString(field))) {
                return record;
            }
        }
        return null;
    }

    /** A new id for a kind of record, as text: one more than the last one handed out or seeded. */
    public String nextId(String kind) {
        JSONObject next = data.getJSONObject("next_id");
        if (next == null) {
            next = new JSONObject();
            data.put("next_id", next);
        }
        int id = next.getIntValue(kind) + 1;
        next.put(kind, id);
        return String.valueOf(id);
    }

    /** The time as the app reads it: "yyyy-MM-dd HH:mm:ss". */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }
}
