/*
 * Base for requests whose reply arrives as a JSONObject and is mapped to the result type with the
 * injected Jackson ObjectMapper.
 */
package com.stepstone.base.network.generic;

import com.android.volley.Response;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.util.JsonVolleyRequest;

import components.ComponentPair;

import javax.inject.Inject;

import lombok.SneakyThrows;

import org.json.JSONObject;

public abstract class SCResponseJsonRequest<BASE_REQUEST_RESPONSE>
        extends SCBaseRequest<BASE_REQUEST_RESPONSE, JSONObject, JsonVolleyRequest> {

    @Inject
    protected ObjectMapper objectMapper;

    protected SCResponseJsonRequest(String url, HttpMethod method,
            ComponentPair<?, ?> componentPair) {
        super(url, method, componentPair);
    }

    @Override
    public JsonVolleyRequest createVolleyRequest(SCRequestFactory scRequestFactory, int method,
            String url, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        return scRequestFactory.createJsonVolleyRequest(method, url, listener, errorListener);
    }

    @SneakyThrows
    @Override
    public BASE_REQUEST_RESPONSE parseResponse(JSONObject volleyResponse,
            Class<BASE_REQUEST_RESPONSE> responseClass) {
        // The JSONObject is turned back into text and read by Jackson into responseClass;
        // @SneakyThrows lets a Jackson IOException escape unchecked and unwrapped.
        return objectMapper.readValue(volleyResponse.toString(), responseClass);
    }
}
