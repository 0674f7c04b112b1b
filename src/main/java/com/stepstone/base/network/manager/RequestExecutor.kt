/*
 * Declares a contract for sending one request and getting its result in two ways: blocking until
 * the parsed response is returned, or queueing the request and reporting through a handler and an
 * optional callback. The type bounds require each Volley request class to also accept headers, a
 * body and a content type.
 */
package com.stepstone.base.network.manager

import com.android.volley.Request
import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.util.RequestCallback
import com.stepstone.base.util.RequestPayloadSetter
import app.session.SessionError

interface RequestExecutor {
    @Throws(SessionError::class)
    fun <BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS> execute(url: String, request: SCBaseRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>): BASE_REQUEST_RESPONSE
            where VOLLEY_REQUEST_CLASS : Request<VOLLEY_RESPONSE>, VOLLEY_REQUEST_CLASS : RequestPayloadSetter

    /**
     * Returns at once, so results, including errors, reach the caller only through requestListener
     * and callback.
     */
    fun <BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS> executeAsync(
        url: String,
        request: SCBaseRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>,
        callback: RequestCallback<BASE_REQUEST_RESPONSE>?,
        methodTag: String?,
        requestListener: NetworkResponseHandler
    ) where VOLLEY_REQUEST_CLASS : Request<VOLLEY_RESPONSE>, VOLLEY_REQUEST_CLASS : RequestPayloadSetter
}
