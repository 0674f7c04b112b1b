/*
 * Base for requests whose response body is not used. The Volley request is built as a
 * JsonUnitRequest, and parsing always yields Unit. Subclasses react to success by overriding
 * handleResponse, which parseResponse calls before returning.
 */
package com.stepstone.base.network.generic

import com.android.volley.Response
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.util.JsonUnitRequest
import components.ComponentPair

abstract class SCEmptyResponseRequest(
    api: String,
    method: SCBaseRequest.HttpMethod,
    requestComponentsHolder: ComponentPair<*, *>
) : SCBaseRequest<Unit, Unit, JsonUnitRequest>(api, method, requestComponentsHolder) {

    override fun getResponseClass(): Class<Unit> =
        Unit::class.java

    /**
     * Runs the hook as a side effect through also, so the result stays Unit whatever
     * handleResponse does.
     */
    override fun parseResponse(volleyResponse: Unit, valueType: Class<Unit>) = Unit.also {
        handleResponse(volleyResponse, valueType)
    }

    /**
     * Empty by default, so subclasses that need no follow-up simply don't override it.
     */
    open fun handleResponse(volleyResponse: Unit, valueType: Class<Unit>) {}

    override fun createVolleyRequest(
        requestFactory: SCRequestFactory,
        method: Int, url: String, listener: Response.Listener<Unit>,
        errorListener: Response.ErrorListener
    ): JsonUnitRequest =
        requestFactory.createJsonUnitRequest(method, url, listener, errorListener)
}
