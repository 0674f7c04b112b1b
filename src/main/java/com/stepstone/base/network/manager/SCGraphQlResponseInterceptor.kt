/*
 * Inspects a parsed response after a blocking call and throws SessionError wrapping
 * AuthFailureError when it is a GraphQL response whose errors include HTTP status 401. Any other
 * response, or a GraphQL response with no matching error, returns without effect.
 */
package com.stepstone.base.network.manager

import com.android.volley.AuthFailureError
import com.stepstone.base.network.generic.SCBaseError
import com.stepstone.base.network.generic.SCGraphQlResponse
import app.session.SessionError
import toothpick.InjectConstructor

@InjectConstructor
class SCGraphQlResponseInterceptor {
    @Throws(SessionError::class)
    fun <BASE_REQUEST_RESPONSE> checkResponse(response: BASE_REQUEST_RESPONSE) {
        if (response is SCGraphQlResponse<*>) {
            // A null errors list counts as no error. For example, errors of [status 500, status
            // 401] gives true, while null gives false.
            val hasUnauthorizedError = response.errors?.let(::hasUnauthorizedError) ?: false
            if (hasUnauthorizedError) {
                throw SessionError(AuthFailureError())
            }
        }
    }

    // A GraphQL error carrying HTTP status 401 is treated as an authentication failure
    private fun hasUnauthorizedError(errors: List<SCBaseError>) =
        errors.any {
            it.extensions?.httpStatus == 401
        }
}
