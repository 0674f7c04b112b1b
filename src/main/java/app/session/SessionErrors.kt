package app.session

import com.android.volley.VolleyError
import java.net.HttpURLConnection

/*
   Returns true for a logout error, or for a session error whose response
   has status code 400 or whose message reports no authentication challenges.
 */
fun Throwable.isSessionExpiredError(): Boolean {
    // Every LogoutError counts as expired, whatever its status code.
    return when (this) {
        is LogoutError -> true
        is SessionError -> hasStatusCode400(volleyError) || isNoConnectionMessage(volleyError?.message)
        else -> false
    }
}

/**
 * The comparison ignores case but otherwise needs the exact full message, including the Volley
 * class prefix.
 */
private fun isNoConnectionMessage(errorMessage: String?) =
    "com.android.volley.NoConnectionError: java.io.IOException: No authentication challenges found".equals(errorMessage, ignoreCase = true)

/**
 * A missing network response counts as not 400.
 */
private fun hasStatusCode400(volleyError: VolleyError?): Boolean =
    volleyError?.networkResponse != null && volleyError.networkResponse.statusCode == HttpURLConnection.HTTP_BAD_REQUEST
