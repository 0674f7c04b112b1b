/*
 * Performs a plain Volley GET to a full URL with headers supplied by the caller. It passes the raw
 * NetworkResponse, with its status, headers and body unparsed, to the listener. It extends
 * Volley's Request directly, so no path, locale or host components apply.
 */
package app.jobs.request

import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser

import java.util.LinkedHashMap

class HeadersRequest(url: String, errorListener: Response.ErrorListener?, private val headers: MutableMap<String, String> = LinkedHashMap(),
                     private val listener: Response.Listener<NetworkResponse>?)
    : Request<NetworkResponse>(Request.Method.GET, url, errorListener) {
    override fun parseNetworkResponse(networkResponse: NetworkResponse): Response<NetworkResponse> {
        return Response.success(networkResponse, HttpHeaderParser.parseCacheHeaders(networkResponse))
    }

    override fun deliverResponse(networkResponse: NetworkResponse) {
        listener?.onResponse(networkResponse)
    }

    /**
     * Returns the same mutable map given to the constructor, so entries the caller adds before
     * dispatch are sent too.
     */
    override fun getHeaders() = headers
}
