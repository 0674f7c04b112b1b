/*
 * Base for requests whose reply is kept as raw bytes: the Volley request comes from
 * SCRequestFactory's byte array method and the bytes are returned unchanged.
 */
package com.stepstone.base.network.generic;

import com.android.volley.Response;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.util.ByteArrayVolleyRequest;

import components.ComponentPair;

public abstract class SCByteArrayRequest extends
        SCBaseRequest<byte[], byte[], ByteArrayVolleyRequest> {

    protected SCByteArrayRequest(String url, HttpMethod httpMethod,
            ComponentPair<?, ?> componentPair) {
        super(url, httpMethod, componentPair);
    }

    @Override
    public Class<byte[]> getResponseClass() {
        return byte[].class;
    }

    @Override
    public ByteArrayVolleyRequest createVolleyRequest(SCRequestFactory scRequestFactory, int method,
            String url, Response.Listener<byte[]> listener, Response.ErrorListener errorListener) {
        return scRequestFactory.createByteArrayVolleyRequest(method, url, listener, errorListener);
    }

    @Override
    public byte[] parseResponse(byte[] volleyResponse, Class<byte[]> responseClass) {
        // No conversion happens here, so responseClass is ignored and the returned array is the
        // same object Volley delivered.
        return volleyResponse;
    }
}
