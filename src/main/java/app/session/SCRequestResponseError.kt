package app.session

import com.android.volley.VolleyError

/**
 * Raised when a request fails; wraps the Volley error and its response body.
 */
class SCRequestResponseError(volleyError: VolleyError) : ErrorWithBody(volleyError)
