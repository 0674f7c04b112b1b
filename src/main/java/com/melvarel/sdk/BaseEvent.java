/*
 * The common part of SDK events: message id, channel, params and creation time. These are
 * serialized by toJson into the object that EventQueue stores and posts.
 */
package com.melvarel.sdk;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Hashtable;
import java.util.Map;

/**
 * An event the SDK reports to its server about one message.
 */
public abstract class BaseEvent {
    final String messageId;
    final BaseMessage.Type channel;
    final Hashtable<String, String> params;
    /**
     * Set when the event is built, not when it is sent, so queued events keep their original time.
     */
    final long timestamp = System.currentTimeMillis();

    BaseEvent(String messageId, BaseMessage.Type channel, Hashtable<String, String> params) {
        this.messageId = messageId;
        this.channel = channel;
        // Null params become an empty table, so params always serializes as an object.
        this.params = params != null ? params : new Hashtable<String, String>();
    }

    abstract String name();

    JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("event", name());
        json.put("messageId", messageId);
        // org.json drops keys put with a null value, so events without a channel or message id,
        // such as custom events, omit those keys.
        json.put("channel", channel != null ? channel.name() : null);
        json.put("timestamp", timestamp);
        json.put("params", table(params));
        return json;
    }

    /**
     * Copies each string pair; null values give an empty object.
     */
    static JSONObject table(Hashtable<String, String> values) throws JSONException {
        JSONObject json = new JSONObject();
        if (values != null) {
            for (Map.Entry<String, String> entry : values.entrySet()) {
                json.put(entry.getKey(), entry.getValue());
            }
        }
        return json;
    }
}
