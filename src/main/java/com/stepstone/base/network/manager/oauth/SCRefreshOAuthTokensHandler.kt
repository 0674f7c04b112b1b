/*
 * Holds requests that are waiting for a token refresh and replays each one once a single shared
 * refresh finishes. Sync and async callers both add their request to a queue, notify the
 * activation listener, and wait on the same cached refresh Completable. Each request leaves the
 * queue when that refresh ends, whether it succeeded or failed. hasPendingRequests lets other code
 * see whether anyone is still waiting. On the sync path, refresh errors are unwrapped and a
 * retried request that fails auth is rethrown as SCAuthenticationException.
 */
package com.stepstone.base.network.manager.oauth

import android.annotation.SuppressLint
import app.session.isAuthFailure
import auth.SCAuthenticationException
import app.session.SessionError
import io.reactivex.Completable
import com.android.volley.Request
import com.stepstone.base.network.manager.SCRequestExecutorProvider
import com.stepstone.base.util.RequestPayloadSetter
import error.AppException
import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue
import javax.inject.Inject
import networkrequest.AsyncNetworkRequest
import networkrequest.NetworkRequest
import networkrequest.SyncNetworkRequest
import app.cleanup.ActivationListener

class SCRefreshOAuthTokensHandler<BASE_REQUEST_RESPONSE,
        VOLLEY_RESPONSE,
        VOLLEY_REQUEST_CLASS> @Inject constructor(
    private val requestExecutorProvider: SCRequestExecutorProvider,
    private val refreshTokenExecutor: SCRefreshTokenExecutor,
    private val refreshTokenTimestampPersister: ActivationListener) where
VOLLEY_REQUEST_CLASS : Request<VOLLEY_RESPONSE>,
VOLLEY_REQUEST_CLASS : RequestPayloadSetter {

    // Held while a refresh runs and reset once it ends; it is shared with the cache operator, so
    // the refresh runs once for all subscriptions that come while it runs.
    @Volatile
    private var cachedRefresh: Completable? = null
    // A concurrent queue because sync callers and async terminations add and remove entries from
    // different threads; an entry lives only for the length of its refresh wait.
    private val pendingRequests: Queue<NetworkRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>> = ConcurrentLinkedQueue()

    private fun enqueue(
        request: NetworkRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>) {
        pendingRequests.add(request)
    }

    // the refresh is created once and shared by all callers until it ends
    @Synchronized
    private fun refreshCompletable() = cachedRefresh ?: refreshTokenExecutor.execute()
        .doFinally { cachedRefresh = null }
        .cache()
        .also { cachedRefresh = it }

    // True while at least one caller is enqueued and its refresh has not yet terminated.
    fun hasPendingRequests() = pendingRequests.isNotEmpty()

    @SuppressLint("CheckResult")
    fun executeSync(
        networkRequest: SyncNetworkRequest<BASE_REQUEST_RESPONSE,
                VOLLEY_RESPONSE,
                VOLLEY_REQUEST_CLASS>
    ): BASE_REQUEST_RESPONSE {
        // The request is enqueued before the refresh starts, so hasPendingRequests reports it for
        // the whole wait.
        enqueue(networkRequest)
        try {
            // The listener is notified on every call, including calls that join a refresh already
            // running.
            refreshTokenTimestampPersister.onDeactivated()
            // blockingAwait wraps checked errors in a RuntimeException, so the catch below throws
            // the underlying cause instead.
            refreshCompletable().blockingAwait()
        } catch (e : RuntimeException) {
            // rethrow the error that caused the refresh to fail
            throw e.cause!!
        } finally {
            // Runs on success and on failure, so a failed refresh never leaves the request queued.
            pendingRequests.remove(networkRequest)
        }
        try {
            // Reached only after a successful refresh; the executor is chosen per request, and a
            // null result throws at the !!.
            return networkRequest.runWith(requestExecutorProvider.selectExecutor(networkRequest.getRequest()))!!
        } catch (g : SessionError) {
            // Only auth failures are converted; any other SessionError, for example a server
            // error, is rethrown unchanged.
            if (g.volleyError.isAuthFailure()) {
                throw SCAuthenticationException(g.volleyError)
            } else {
                throw g
            }
        }
    }

    @SuppressLint("CheckResult")
    fun executeAsync(
        networkRequest: AsyncNetworkRequest<BASE_REQUEST_RESPONSE,
                VOLLEY_RESPONSE,
                VOLLEY_REQUEST_CLASS>
    ) {
        enqueue(networkRequest)
        refreshTokenTimestampPersister.onDeactivated()
        // doOnTerminate removes the request before either handler runs; on success the request is
        // replayed, and on error the callback, if any, receives the failure.
        refreshCompletable()
                .doOnTerminate { pendingRequests.remove(networkRequest) }
                // The cast assumes every refresh error is an AppException; any other type throws
                // ClassCastException here.
                .subscribe(
                        { networkRequest.runWith(requestExecutorProvider.selectExecutor(networkRequest.getRequest())) },
                        { e -> networkRequest.getCallback()?.deliver(e as AppException) }
                )
    }
}
