/*
 * True for an AuthFailureError or a matching message, ignoring case; null gives false.
 */
@file:JvmName("AuthFailureChecks")

package app.session

import com.android.volley.AuthFailureError
import com.android.volley.VolleyError

fun VolleyError?.isAuthFailure() = (this is AuthFailureError) ||
    ("java.io.IOException: No authentication challenges found".equals(this?.message, ignoreCase = true))
