/*
 * Plain ErrorWithBody subtype; session checks such as isNotFound test for it.
 */
package app.session

import com.android.volley.VolleyError

class SessionError(volleyError: VolleyError) : ErrorWithBody(volleyError)
