/*
 * Error that wraps a Volley failure, with optional journey point details.
 */
package app.session

import com.android.volley.VolleyError

class LogoutError @JvmOverloads constructor(
        volleyError: VolleyError,
        val logoutDetails: UserJourneyPoint? = null
) : ErrorWithBody(volleyError)
