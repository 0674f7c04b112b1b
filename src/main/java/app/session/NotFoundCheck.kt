/*
 * True only for a SessionError whose Volley response exists with HTTP 404; no network response
 * gives false.
 */
package app.session

import com.android.volley.VolleyError
import java.net.HttpURLConnection

fun Throwable.isNotFound(): Boolean {
    return this is SessionError && isNotFoundResponse(volleyError)
}

private fun isNotFoundResponse(volleyError: VolleyError?): Boolean {
    return volleyError?.networkResponse != null && volleyError.networkResponse.statusCode == HttpURLConnection.HTTP_NOT_FOUND
}
