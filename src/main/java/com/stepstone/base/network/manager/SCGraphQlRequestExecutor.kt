/*
 * Wraps SCRequestExecutor so that, on the blocking path, a parsed response is checked for GraphQL
 * errors before it is returned. An error with HTTP status 401 is turned into a thrown
 * SessionError. The asynchronous path is passed straight through, so its responses do not go
 * through the interceptor. SCRequestExecutorProvider hands out this executor for requests whose
 * url is "graphql".
 */
package com.stepstone.base.network.manager

import com.android.volley.Request
import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.util.RequestCallback
import com.stepstone.base.util.RequestPayloadSetter
import app.session.SessionError
import toothpick.InjectConstructor

@InjectConstructor
class SCGraphQlRequestExecutor(
    private val requestExecutor: SCRequestExecutor,
    private val responseInterceptor: SCGraphQlResponseInterceptor
) : RequestExecutor {
    @Throws(SessionError::class)
    override fun <BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS> execute(
        url: String,
        request: SCBaseRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>
    ): BASE_REQUEST_RESPONSE where VOLLEY_REQUEST_CLASS : Request<VOLLEY_RESPONSE>, VOLLEY_REQUEST_CLASS : RequestPayloadSetter {
        val response = requestExecutor.execute(url, request)
        // The check runs before the return, so a 401 error surfaces as an exception and the caller
        // never receives the response object.
        responseInterceptor.checkResponse(response)
        return response
    }

    override fun <BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS> executeAsync(
        url: String,
        request: SCBaseRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>,
        callback: RequestCallback<BASE_REQUEST_RESPONSE>?,
        methodTag: String?,
        requestListener: NetworkResponseHandler
    ) where VOLLEY_REQUEST_CLASS : Request<VOLLEY_RESPONSE>, VOLLEY_REQUEST_CLASS : RequestPayloadSetter {
        // Nothing here calls the interceptor, so a 401 GraphQL error arriving asynchronously
        // reaches the handler as an ordinary success.
        requestExecutor.executeAsync(url, request, callback, methodTag, requestListener)
    }
}
