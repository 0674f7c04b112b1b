/*
 * Performs the token refresh as a blocking Callable that is wrapped into a Completable for the
 * refresh handler to share. The refresh request from the factory is executed against its built
 * URL, and the response's tokens and optional expiry are stored in the session. Errors are mapped
 * so that a rejected refresh becomes an SCAuthenticationException.
 */
package com.stepstone.base.network.manager.oauth

import app.session.isAuthFailure
import auth.SCAuthenticationException
import app.session.SessionError
import io.reactivex.Completable
import io.reactivex.Observable
import com.android.volley.VolleyError
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCRequestExecutor
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.SCUrlBuilder
import com.stepstone.base.util.rx.SCRxFactory
import java.util.concurrent.Callable
import javax.inject.Inject
import app.network.applications.AuthTokenResponse

class SCRefreshTokenExecutor @Inject constructor(
        private val sessionUtil: SCSessionUtil,
        private val requestFactory: SCRequestFactory,
        private val urlBuilder: SCUrlBuilder,
        private val requestExecutor: SCRequestExecutor,
        private val rxFactory: SCRxFactory) :
    Callable<AuthTokenResponse> {

    /**
     * A SessionError whose volley error is an auth failure or a 400 becomes
     * SCAuthenticationException wrapping that volley error. A SessionError with no volley error or
     * another status, such as 500, passes through unchanged, as does every other throwable.
     */
    private fun mapRefreshError(throwable: Throwable): Completable = when (throwable) {
        is SessionError -> throwable.volleyError
                ?.takeIf(::isRefreshFailure)
                ?.let { Completable.error(SCAuthenticationException(it)) }
            ?:
            Completable.error(throwable)

        else -> Completable.error(throwable)
    }

    // auth failures and HTTP 400 responses are reported as authentication errors
    private fun isRefreshFailure(error: VolleyError) =
        error.isAuthFailure() || error.networkResponse?.statusCode == 400


    private fun storeTokens(accessToken: String, refreshToken: String, tokenExpiresIn: Long?) {
        sessionUtil.setLegacyAccessToken(accessToken)
        sessionUtil.setLegacyRefreshToken(refreshToken)
        // The expiry is written only when present; a null leaves any earlier expiry in place.
        tokenExpiresIn?.let(sessionUtil::setTokenExpiry)
    }

    private fun fetchTokens() =
        requestFactory.createRefreshTokensRequest().let { request ->
            requestExecutor.execute(urlBuilder.buildUrl(request), request) as AuthTokenResponse
        }

    /**
     * Tokens are stored inside the same call that fetched them, before the Completable completes,
     * so every waiter sees the new tokens once it resumes.
     */
    override fun call() =
        fetchTokens().also {
            storeTokens(it.accessToken, it.refreshToken, it.expiresIn?.toLong())
        }

    /**
     * The blocking refresh request runs on the io scheduler: on the main thread it waited on a response that the main
     * looper was to deliver.
     */
    fun execute(): Completable = Observable.fromCallable(this)
        .singleOrError()
        .ignoreElement()
        .subscribeOn(rxFactory.ioScheduler())
        .onErrorResumeNext(::mapRefreshError)
}
