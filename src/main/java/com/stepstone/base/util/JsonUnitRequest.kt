/*
 * Volley request that never reads the response body and delivers Unit to the listener; headers,
 * content type and body are set through the RequestPayloadSetter methods and returned by the
 * matching Volley getters.
 */
package com.stepstone.base.util

import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser
import java.util.HashMap

/**
 * A request whose response is delivered as [Unit].
 */
class JsonUnitRequest(
    method: Int,
    url: String,
    private val listener: Response.Listener<Unit>,
    errorListener: Response.ErrorListener
) : Request<Unit>(method, url, errorListener), RequestPayloadSetter {
    /**
     * Starts empty; addHeader replaces any earlier value for the same key.
     */
    private val headers = HashMap<String, String>()

    /**
     * Sent as the body content type unless setContentType changes it.
     */
    private var contentType = "application/json"

    /**
     * Stays null until setBody is called, so the request carries no body by default.
     */
    private var body: ByteArray? = null

    /**
     * setShouldCache(false) is called from the constructor, before the request is used.
     */
    init {
        setShouldCache(false)
    }

    override fun parseNetworkResponse(response: NetworkResponse): Response<Unit> {
        // Only the cache headers are parsed; the data bytes are ignored.
        return Response.success(Unit, HttpHeaderParser.parseCacheHeaders(response))
    }

    override fun deliverResponse(response: Unit) = listener.onResponse(response)

    override fun getHeaders(): Map<String, String> = headers

    override fun getBodyContentType(): String = contentType

    override fun getBody(): ByteArray? = body

    override fun setContentType(contentType: String) {
        this.contentType = contentType
    }

    override fun addHeader(key: String, value: String) {
        headers[key] = value
    }

    override fun setBody(requestBody: ByteArray) {
        this.body = requestBody
    }
}
