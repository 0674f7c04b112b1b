/*
 * Answer event carrying a text, a picture or both: ResponseData's JSON with cancelled turned false
 * and the two content fields added. The single-content constructor sorts one value into either
 * picture or text.
 */
package com.melvarel.sdk;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Hashtable;

/**
 * An answer with content: a text, a base64 JPEG picture, or both.
 */
public class ResponseMessage extends ResponseData {
    final String picture;
    final String text;

    public ResponseMessage(String buttonId, String notificationId, ContentInfo.LogicalType logicalType,
                           Hashtable<String, String> parameters, Hashtable<String, String> keyValues, String content) {
        // Example: "Yes" becomes the text with no picture, "/9j/4AAQ..." becomes the picture with
        // no text, and null sets both to null.
        this(buttonId, notificationId, logicalType, parameters, keyValues, looksLikePicture(content) ? content : null,
                looksLikePicture(content) ? null : content);
    }

    public ResponseMessage(String buttonId, String notificationId, ContentInfo.LogicalType logicalType,
                           Hashtable<String, String> parameters, Hashtable<String, String> keyValues, String picture, String text) {
        super(buttonId, notificationId, logicalType, parameters, keyValues);
        this.picture = picture;
        this.text = text;
    }

    /**
     * ImageEncoder output is base64 JPEG, which always starts with "/9j/" (the JPEG start marker).
     */
    private static boolean looksLikePicture(String content) {
        return content != null && content.startsWith("/9j/");
    }

    @Override
    JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        // Replaces the true set by ResponseData. A null text or picture is left out of the JSON,
        // since put with null removes the key.
        json.put("cancelled", false);
        json.put("text", text);
        json.put("picture", picture);
        return json;
    }
}
