/*
 * Chooses which executor handles a request by comparing its url with the literal "graphql". That
 * value gets the GraphQL-checking executor, and any other value gets the plain one. Both executors
 * are injected, so choosing one creates nothing new.
 */
package com.stepstone.base.network.manager

import com.android.volley.Request
import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.util.RequestPayloadSetter
import toothpick.InjectConstructor

@InjectConstructor
class SCRequestExecutorProvider(
    private val requestExecutor: SCRequestExecutor,
    private val graphQlRequestExecutor: SCGraphQlRequestExecutor
) {

    fun <BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS> selectExecutor(
        request: SCBaseRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>
    ): RequestExecutor where VOLLEY_REQUEST_CLASS : Request<VOLLEY_RESPONSE>, VOLLEY_REQUEST_CLASS : RequestPayloadSetter {
        // The comparison is an exact string match, so a full URL containing "graphql" still gets
        // the plain executor.
        return when (request.url) {
            "graphql" -> graphQlRequestExecutor
            else -> requestExecutor
        }
    }
}
