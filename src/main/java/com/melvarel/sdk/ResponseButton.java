package com.melvarel.sdk;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Hashtable;

/**
 * A button of a message. action 8 asks for a text answer, 9 for a picture, 10 for both; any other
 * action is answered by the tap itself.
 */
public class ResponseButton {
    public String id;
    public String label;
    public int action;
    public Hashtable<String, String> data = new Hashtable<>();

    /**
     * Reads [{"id":"b1","label":"Yes","action":8,"data":{..}}, ..]; null when there is nothing to read.
     */
    static ResponseButton[] parse(String json) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            JSONArray array = new JSONArray(json);
            ResponseButton[] buttons = new ResponseButton[array.length()];
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                ResponseButton button = new ResponseButton();
                button.id = item.optString("id");
                button.label = item.optString("label", button.id);
                button.action = item.optInt("action");
                JSONObject data = item.optJSONObject("data");
                button.data = BaseMessage.parseTable(data != null ? data.toString() : null);
                buttons[i] = button;
            }
            return buttons;
        } catch (JSONException e) {
            Logger.error("SM_SDK", "Malformed buttons: " + json, e);
            return null;
        }
    }
}
