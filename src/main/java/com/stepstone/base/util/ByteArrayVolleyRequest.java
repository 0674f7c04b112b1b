/*
 * Sends a Volley request and hands the raw response body, as a byte array, to the listener.
 * Responses are never cached, and the response headers are stored in a public field. Extra headers
 * go into a map that getHeaders returns. The content type and body setters from
 * RequestPayloadSetter do nothing, so no body is sent.
 */
package com.stepstone.base.util;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.util.HashMap;
import java.util.Map;

public class ByteArrayVolleyRequest extends Request<byte[]> implements RequestPayloadSetter {

	private Map<String, String> headers = new HashMap<>();

    private final Response.Listener<byte[]> listener;
    public Map<String, String> responseHeaders;

    public ByteArrayVolleyRequest(int method, String url, Response.Listener<byte[]> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        // Turned off here, so every call goes to the network instead of being answered from
        // Volley's cache.
        setShouldCache(false);
        // Asks the server not to apply a content encoding, so the delivered bytes are the body as
        // sent.
        addHeader("Accept-Encoding", "identity");
        this.listener = listener;
    }

    @Override
    protected Response<byte[]> parseNetworkResponse(NetworkResponse response) {
        // Set only when a response is parsed, so it stays null until then and on a failed request;
        // callers read it after delivery.
        responseHeaders = response.headers;
        return Response.success(response.data,
                HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    public void setContentType(String contentType) {
        // ignored by this request
    }

	@Override
	public void addHeader(String key, String value) {
		headers.put(key, value);
	}

    @Override
    public void setBody(byte[] payload) {
        // ignored by this request
    }

    @Override
    protected void deliverResponse(byte[] response) {
        listener.onResponse(response);
    }

	@Override
	public Map<String, String> getHeaders() {
		return headers;
	}
}
