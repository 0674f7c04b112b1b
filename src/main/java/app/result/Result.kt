/*
 * A sealed UI state with idle, empty, loading and error cases. The of function maps a throwable to
 * Error, except a SessionError that wraps a Volley NoConnectionError, which maps to Loading.
 */
package app.result

import app.session.SessionError
import com.android.volley.NoConnectionError

sealed class Result {

    object Idle : Result()

    object Empty : Result()

    object Loading : Result()

    data class Error(val message: Throwable? = null) : Result()

    companion object {

        fun of(e: Throwable?): Result {
            return if (e.isAuthFailure()) {
                Loading
            } else {
                Error(e)
            }
        }

        private fun Throwable?.isAuthFailure(): Boolean {
            return this is SessionError && this.volleyError is NoConnectionError
        }
    }
}
