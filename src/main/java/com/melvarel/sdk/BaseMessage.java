package com.melvarel.sdk;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Hashtable;
import java.util.Iterator;

/**
 * What every SDK message carries: its id and the integrator key/values that go back with its events.
 */
public class BaseMessage {
    public enum Type { push, inapp }

    public String id;
    public Hashtable<String, String> data = new Hashtable<>();

    /**
     * Reads a JSON object of strings, e.g. {"campaign":"spring"}; null or bad JSON gives an empty table.
     */
    static Hashtable<String, String> parseTable(String json) {
        Hashtable<String, String> table = new Hashtable<>();
        if (json == null || json.isEmpty()) {
            return table;
        }
        try {
            JSONObject object = new JSONObject(json);
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                table.put(key, object.optString(key));
            }
        } catch (JSONException e) {
            Logger.error("SM_SDK", "Malformed key/values: " + json, e);
        }
        return table;
    }
}
