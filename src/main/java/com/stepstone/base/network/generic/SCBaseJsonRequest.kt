/*
 * Base for requests whose Volley layer works with a JSONObject. Subclasses pass the API path, HTTP
 * method and components straight to SCResponseJsonRequest. Only the Volley request construction is
 * fixed here.
 */
package com.stepstone.base.network.generic

import com.android.volley.Response
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.util.JsonVolleyRequest
import components.ComponentPair
import org.json.JSONObject

abstract class SCBaseJsonRequest<BASE_REQUEST_RESPONSE> : SCResponseJsonRequest<BASE_REQUEST_RESPONSE> {

    constructor(
        api: String,
        method: SCBaseRequest.HttpMethod,
        requestComponentsHolder: ComponentPair<*, *>
    ) : super(api, method, requestComponentsHolder)

    /**
     * Asks the factory for a JsonVolleyRequest, so the listener receives a raw JSONObject; turning
     * it into BASE_REQUEST_RESPONSE is left to the inherited parsing.
     */
    override fun createVolleyRequest(
        requestFactory: SCRequestFactory,
        method: Int,
        url: String,
        listener: Response.Listener<JSONObject>,
        errorListener: Response.ErrorListener
    ): JsonVolleyRequest = requestFactory.createJsonVolleyRequest(method, url, listener, errorListener)
}
