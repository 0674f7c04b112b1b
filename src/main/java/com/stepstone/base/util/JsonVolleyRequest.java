/*
 * Builds a JSON object request whose body, content type and extra headers are set after
 * construction through RequestPayloadSetter. The super constructor gets a null JSON body. getBody,
 * getBodyContentType and getHeaders return the stored values instead. The content type defaults to
 * application/json. The body stays null until setBody is called.
 */
package com.stepstone.base.util;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class JsonVolleyRequest extends JsonObjectRequest implements RequestPayloadSetter {

    private byte[] body;
    private Map<String, String> headers = new HashMap<>();
    private String contentType = "application/json";

    public JsonVolleyRequest(int method, String url, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, null, listener, errorListener);
    }

    @Override
    public void setContentType(String contentType) {
        this.contentType = contentType;
    }


    @Override
    public void addHeader(String key, String value) {
        headers.put(key, value);
    }

    @Override
    public void setBody(byte[] payload) {
        this.body = payload;
    }

    @Override
    public byte[] getBody() {
        return body;
    }

    @Override
    public String getBodyContentType() {
        return contentType;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }
}
