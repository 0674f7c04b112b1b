package app.session

import com.android.volley.VolleyError
import com.stepstone.base.network.error.SCErrorBodyResponseDelegate
import com.stepstone.base.network.generic.SCBaseResponse
import error.AppException

/**
 *  Base error class containing the response body delegate and basic methods for parsing the response body
 */
abstract class ErrorWithBody(val volleyError: VolleyError) : AppException(volleyError) {

    /**
     * The body is parsed lazily from the wrapped Volley error by the delegate and may be null.
     */
    private val errorBodyResponse: SCBaseResponse<*>? by SCErrorBodyResponseDelegate()

    /**
     * Returns the error code from the parsed body, or null when there is no body or no error
     * entry.
     */
    fun getErrorBodyMessage(): String? = errorBodyResponse?.getError()?.code
}
