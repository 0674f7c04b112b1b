package auth

import app.session.ErrorWithBody
import com.android.volley.VolleyError

/**
 * The server refused the user's tokens (an auth failure, or a bad request on refresh): the session
 * can't be renewed and the user has to sign in again.
 */
class SCAuthenticationException(volleyError: VolleyError) : ErrorWithBody(volleyError)
