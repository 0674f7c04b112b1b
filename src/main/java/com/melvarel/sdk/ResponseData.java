/*
 * Response event for a push button: BaseEvent's JSON plus the button id, the name of the message's
 * logical type and the button's key values, with cancelled set to true.
 */
package com.melvarel.sdk;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Hashtable;

/**
 * The user's answer to a message button; without text or picture it reports that the answer was
 * cancelled.
 */
public class ResponseData extends BaseEvent {
    final String buttonId;
    final ContentInfo.LogicalType logicalType;
    final Hashtable<String, String> keyValues;

    public ResponseData(String buttonId, String notificationId, ContentInfo.LogicalType logicalType,
                        Hashtable<String, String> parameters, Hashtable<String, String> keyValues) {
        super(notificationId, BaseMessage.Type.push, parameters);
        this.buttonId = buttonId;
        this.logicalType = logicalType;
        this.keyValues = keyValues;
    }

    @Override
    String name() {
        return "response";
    }

    @Override
    JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        json.put("buttonId", buttonId);
        // A null logical type makes put remove the key, so the JSON has no logicalType.
        json.put("logicalType", logicalType != null ? logicalType.name() : null);
        json.put("keyValues", table(keyValues));
        // Always true here; ResponseMessage calls this and then overrides it.
        json.put("cancelled", true);
        return json;
    }
}
