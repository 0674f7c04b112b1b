/*
 * Builds Volley requests from SCBaseRequest objects, adds the API key, auth headers, body and
 * content type, and puts them on a shared queue. execute blocks on a future and either returns the
 * parsed response or throws SessionError. executeAsync routes the result through
 * NetworkResponseHandler with the caller's callback and tag. Every failure reaches callers as
 * SessionError: thrown on the blocking path, or passed to handleError on the async path. Both
 * paths share configureRequest, so headers and retry policy match.
 */
package com.stepstone.base.network.manager

import com.android.volley.NetworkError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.manager.oauth.SCBasicOAuthMigrationHandler
import com.stepstone.base.util.AuthHeaderProvider
import com.stepstone.base.util.RequestCallback
import com.stepstone.base.util.RequestPayloadSetter
import com.stepstone.base.util.factory.SCRetryPolicyFactory
import com.stepstone.base.util.volley.SCVolleyUtil
import app.data.repository.ConfigRepository
import java.io.IOException
import java.util.concurrent.ExecutionException
import javax.inject.Inject
import javax.inject.Singleton
import app.log.Logger
import app.session.SessionError

/**
 * The dependencies are field-injected, so every lateinit property must be set before execute or
 * executeAsync is called, or accessing it throws.
 */
@Singleton
class SCRequestExecutor : RequestExecutor {

    @Inject
    lateinit var volleyUtil: SCVolleyUtil

    @Inject
    lateinit var requestFactory: SCRequestFactory

    @Inject
    internal lateinit var authHeaderProvider: AuthHeaderProvider

    @Inject
    lateinit var retryPolicyFactory: SCRetryPolicyFactory

    @Inject
    lateinit var configRepository: ConfigRepository

    @Inject
    lateinit var basicOAuthMigrationHandler: SCBasicOAuthMigrationHandler

    private fun addApiKeyHeader(payloadSetter: RequestPayloadSetter) {
        payloadSetter.addHeader("ApiKey", configRepository.getApiKey())
    }

    private fun addCustomHeaders(payloadSetter: RequestPayloadSetter) {
        // Each header pair from the provider is added in turn; an empty map adds nothing.
        authHeaderProvider.getHeaders().forEach { (header, value) ->
            payloadSetter.addHeader(header, value)
        }
    }

    private fun <BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS> notifySuccess(
        request: SCBaseRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>,
        requestListener: NetworkResponseHandler,
        callback: RequestCallback<BASE_REQUEST_RESPONSE>?,
        methodTag: String?,
        response: VOLLEY_RESPONSE
    ) where VOLLEY_REQUEST_CLASS : Request<VOLLEY_RESPONSE>, VOLLEY_REQUEST_CLASS : RequestPayloadSetter {
        Logger.log("Response: $response")
        try {
            // Parsing runs on the delivery thread inside the listener. An IOException from it is
            // turned into a NetworkError passed to handleError, so the caller gets an error
            // instead of a lost exception.
            requestListener.deliverSuccess(callback, request.parseResponse(response, request.responseClass))
        } catch (e: IOException) {
            Logger.error(e)
            requestListener.handleError(request, callback, methodTag, SessionError(NetworkError()))
        }
    }

    private fun <BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS> notifyError(
        requestListener: NetworkResponseHandler,
        request: SCBaseRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>,
        callback: RequestCallback<BASE_REQUEST_RESPONSE>?,
        methodTag: String?,
        error: VolleyError
    ) where VOLLEY_REQUEST_CLASS : Request<VOLLEY_RESPONSE>, VOLLEY_REQUEST_CLASS : RequestPayloadSetter {
        Logger.log("Error: %s", error.toString())
        requestListener.handleError(request, callback, methodTag, SessionError(error))
    }

    /**
     * The return type is Nothing, which lets the catch blocks in execute end by calling this as
     * the expression's value.
     */
    @Throws(SessionError::class)
    private fun throwRequestError(rootError: Throwable?): Nothing {
        when (rootError) {
            is VolleyError -> throw SessionError(rootError)
            else -> throw SessionError(VolleyError(rootError))
        }
    }

    override fun <BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS> execute(
        url: String,
        request: SCBaseRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>
    ): BASE_REQUEST_RESPONSE where VOLLEY_REQUEST_CLASS : Request<VOLLEY_RESPONSE>, VOLLEY_REQUEST_CLASS : RequestPayloadSetter {
        // Locking on the singleton makes concurrent blocking calls run the stored-credentials
        // check and migration one at a time.
        synchronized(this) {
            if (basicOAuthMigrationHandler.canRetryWithStoredCredentials(request)) {
                basicOAuthMigrationHandler.executeMigrationWithSessionError()
            }
        }

        return try {
            // The same future is passed as both the success and error listener, so future.get()
            // later yields the response or fails with the Volley error.
            val future = volleyUtil.newFuture<VOLLEY_RESPONSE>()
            val volleyRequest = request.createVolleyRequest(
                requestFactory,
                request.method,
                url,
                future,
                future
            )

            // Headers and body must be set before the request is queued, because the queue may
            // dispatch it at once.
            configureRequest(volleyRequest, request)

            volleyUtil.okHttpRequestQueue.add(volleyRequest)

            Logger.log("Request URL: %s", url)

            // Blocks the calling thread until the queued request resolves the future, then parses
            // the raw response into the caller's type.
            request.parseResponse(future.get(), request.responseClass)
        } catch (e: InterruptedException) {
            throwRequestError(e.cause)
        } catch (e: ExecutionException) {
            // The cause of an ExecutionException is the error passed to the error listener. A
            // VolleyError such as TimeoutError is wrapped as SessionError(TimeoutError), and any
            // other cause is first wrapped in a VolleyError.
            throwRequestError(e.cause)
        } catch (e: IOException) {
            // An IOException here comes from parseResponse, so a response that cannot be parsed is
            // reported as a NetworkError.
            Logger.error(e)
            throw SessionError(NetworkError(e))
        }
    }

    override fun <BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS> executeAsync(
        url: String,
        request: SCBaseRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>,
        callback: RequestCallback<BASE_REQUEST_RESPONSE>?,
        methodTag: String?,
        requestListener: NetworkResponseHandler
    ) where VOLLEY_REQUEST_CLASS : Request<VOLLEY_RESPONSE>, VOLLEY_REQUEST_CLASS : RequestPayloadSetter {
        // Volley calls these listeners when the request finishes. Each forwards the same request,
        // callback and tag, so the handler can match the result to its call.
        val requestSuccessListener = Response.Listener<VOLLEY_RESPONSE> { response ->
            notifySuccess(request, requestListener, callback, methodTag, response)
        }
        val requestErrorHandler = Response.ErrorListener { error ->
            notifyError(requestListener, request, callback, methodTag, error)
        }
        val volleyRequest = request.createVolleyRequest(
            requestFactory,
            request.method,
            url,
            requestSuccessListener,
            requestErrorHandler
        )

        configureRequest(volleyRequest, request)

        // The tag is set before the request is queued, so Volley's cancelAll with this methodTag
        // can find it.
        volleyRequest.setTag(methodTag)
        Logger.log("Request URL: %s", url)
        volleyUtil.okHttpRequestQueue.add(volleyRequest)
    }

    /**
     * Shared by both paths. It sets the timeout, then the headers, then the body and content type
     * on the request before it is queued.
     */
    private fun <VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS> configureRequest(
        volleyRequest: VOLLEY_REQUEST_CLASS,
        request: SCBaseRequest<*, *, *>
    ) where VOLLEY_REQUEST_CLASS : Request<VOLLEY_RESPONSE>, VOLLEY_REQUEST_CLASS : RequestPayloadSetter {
        // The retry policy comes from the request's own timeoutMillis, so each request type
        // controls how long it waits.
        volleyRequest.setRetryPolicy(retryPolicyFactory.create(request.timeoutMillis))

        val payloadSetter = volleyRequest as RequestPayloadSetter

        addApiKeyHeader(payloadSetter)
        // The API key goes on every request, but the provider's auth headers are added only when
        // the request allows retry.
        if (request.allowsRetry()) {
            addCustomHeaders(payloadSetter)
        }
        addRequestBody(payloadSetter, request)
        addRequestParams(payloadSetter, request)
    }

    private fun addRequestBody(
        payloadSetter: RequestPayloadSetter,
        request: SCBaseRequest<*, *, *>
    ) {
        val body = request.getBody()
        // A null body leaves the request's default body unchanged.
        if (body != null) {
            payloadSetter.setBody(body)
        }
    }

    private fun addRequestParams(
        payloadSetter: RequestPayloadSetter,
        request: SCBaseRequest<*, *, *>
    ) {
        // Only the content type is set here, taken from the request itself.
        payloadSetter.setContentType(request.getContentType())
    }
}
