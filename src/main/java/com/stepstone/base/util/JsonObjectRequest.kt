package com.stepstone.base.util

import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import org.json.JSONException
import org.json.JSONObject

/**
 * A request for retrieving a [JSONObject] response body at a given URL.
 * @param method: The HTTP method to use for the request
 * @param url: URL to fetch the JSON at
 * @param listener: Listener to receive the JSON response
 * @param errorListener: Error listener
 */
class JsonObjectRequest(
    method: Int,
    url: String,
    listener: Response.Listener<JSONObject?>,
    errorListener: Response.ErrorListener
) : JsonVolleyRequest(method, url, listener, errorListener) {
    /**
     * Empty bodies succeed with null; bad JSON or an unknown charset becomes a ParseError.
     */
    override fun parseNetworkResponse(response: NetworkResponse): Response<JSONObject?> {
        return try {
            val jsonString = String(
                response!!.data,
                Charset.forName(
                    HttpHeaderParser.parseCharset(
                        response.headers,
                        "utf-8"
                    )
                )
            )
            if (jsonString.isEmpty()) {
                Response.success(null, HttpHeaderParser.parseCacheHeaders(response))
            } else {
                Response.success(
                    JSONObject(jsonString),
                    HttpHeaderParser.parseCacheHeaders(
                        response
                    )
                )
            }
        } catch (e: UnsupportedEncodingException) {
            Response.error(
                ParseError(e)
            )
        } catch (e: JSONException) {
            Response.error(
                ParseError(e)
            )
        } catch (e: IllegalArgumentException) {
            Response.error(
                ParseError(e)
            )
        }
    }
}
