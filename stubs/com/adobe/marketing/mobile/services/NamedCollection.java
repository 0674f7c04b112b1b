// Stand-in for the Adobe Experience Platform Mobile SDK's key-value store (com.adobe.marketing.mobile.services): one named collection kept in memory.
package com.adobe.marketing.mobile.services;

import java.util.HashMap;
import java.util.Map;

public class NamedCollection {

    private final Map<String, Object> values = new HashMap<>();

    public synchronized void setString(String key, String value) {
        values.put(key, value);
    }

    public synchronized String getString(String key, String defaultValue) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    public synchronized boolean contains(String key) {
        return values.containsKey(key);
    }

    public synchronized void remove(String key) {
        values.remove(key);
    }

    public synchronized void removeAll() {
        values.clear();
    }
}
