package com.stepstone.base.network.request

import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response

/**
 * GET of [url] with [headers], following redirects; delivers the raw response of the last hop, whose
 * sc_request_url_header (added by OkHttp3Stack) is the URL the redirects ended at. Never cached.
 */
class RedirectRequest(
    url: String,
    private val headers: Map<String, String>,
    errorListener: Response.ErrorListener,
    private val listener: Response.Listener<NetworkResponse>
) : Request<NetworkResponse>(Method.GET, url, errorListener) {

    init {
        setShouldCache(false)
    }

    override fun getHeaders(): Map<String, String> = headers

    override fun parseNetworkResponse(response: NetworkResponse): Response<NetworkResponse> = Response.success(response, null)

    override fun deliverResponse(response: NetworkResponse) = listener.onResponse(response)
}
