/*
 * Adapts the legacy token-refresh and logout use cases to the LogoutSession contract.
 * refreshAuthTokens first runs the callback-based refresh use case, which is bridged into a
 * coroutine. Only when that step reports a real refresh does it also refresh tokens through
 * UserRepository on the IO dispatcher. Failures from both steps pass through mapException. Callers
 * see TokenAuthorizationException for a logout error or a status-400 session error,
 * NetworkAuthorizationException for a Volley network error, and the original exception otherwise.
 * clearSession starts a logout that reopens login.
 */
package com.stepstone.installed.harmonizedappadapters

import app.auth4.AuthorizationException
import app.auth4.LogoutSession
import com.android.volley.NetworkError
import com.stepstone.base.domain.interactor.RefreshOAuthTokensIfExpiredUseCase
import com.stepstone.base.domain.interactor.SCLogOutUseCase
import app.contract.RefreshTokenResult
import javax.inject.Inject
import javax.net.ssl.HttpsURLConnection
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import app.listing2.LogoutDetailsTrackingInfo
import app.data.repository.UserRepository
import app.session.LogoutError
import app.session.SessionError

class LegacyAuthorizationServiceImpl @Inject constructor(
    private val refreshUseCase: RefreshOAuthTokensIfExpiredUseCase,
    private val logOutUseCase: SCLogOutUseCase,
    private val userRepository: UserRepository,
) : LogoutSession {

    private enum class RefreshResult {
        REFRESH_PERFORMED,
        REFRESH_NOT_NEEDED,
    }

    override suspend fun refreshAuthTokens(onLogoutJourneyPoint: String) {
        val refreshResult = performTokenRefresh(onLogoutJourneyPoint)
        // A refresh that returned no new token data skips the second step, so repository tokens
        // are refreshed only right after the legacy tokens changed.
        if (refreshResult != RefreshResult.REFRESH_PERFORMED) return

        refreshHarmonizedTokens()
    }

    /**
     * Suspends until the use case calls back. An error carried in a RefreshTokenResult is mapped,
     * while a failure reported through errorAction is rethrown unmapped.
     */
    private suspend fun performTokenRefresh(onLogoutJourneyPoint: String): RefreshResult = suspendCoroutine { continuation ->
        refreshUseCase.executeWithActions(
            RefreshOAuthTokensIfExpiredUseCase.Params(onLogoutJourneyPoint, true),
            onNextAction = { result ->
                when (result) {
                    is RefreshTokenResult.ErrorResult -> continuation.resumeWithException(
                        mapException(result.error),
                    )

                    is RefreshTokenResult.RefreshTokenSuccess -> {
                        // Success with null data means the tokens had not expired, so nothing was
                        // refreshed.
                        val refreshResult = if (result.data == null) RefreshResult.REFRESH_NOT_NEEDED else RefreshResult.REFRESH_PERFORMED
                        continuation.resume(refreshResult)
                    }
                }
            },
            errorAction = {
                continuation.resumeWithException(it)
            },
        )
    }

    private suspend fun refreshHarmonizedTokens() = withContext(Dispatchers.IO) {
        try {
            userRepository.refreshTokens().await()
        } catch (e: Exception) {
            throw mapException(e)
        }
    }

    override fun clearSession() {
        val params = SCLogOutUseCase.LogoutParams(
            isNeedToOpenLogin = true,
            LogoutDetailsTrackingInfo("server error", "Favourites - remove"),
        )

        logOutUseCase.logOut(params)
    }

    /**
     * A null error becomes IllegalStateException. The checks run in order, so an error that
     * matches both the token condition and the network condition is reported as a token error.
     */
    private fun mapException(exception: Exception?): Exception {
        return when {
            exception == null -> IllegalStateException("Completed auth refresh with an empty error")
            exception is LogoutError || isUnauthorizedError(exception) -> AuthorizationException.TokenAuthorizationException(exception)
            isNetworkError(exception) -> AuthorizationException.NetworkAuthorizationException(exception)
            else -> exception
        }
    }

    private fun isUnauthorizedError(exception: Exception): Boolean {
        // The safe casts make any exception that is not a SessionError, or a SessionError without
        // a Volley response, return false.
        val networkResponse = (exception as? SessionError)?.volleyError?.networkResponse
        if (networkResponse != null) {
            return HttpsURLConnection.HTTP_BAD_REQUEST == networkResponse.statusCode
        }
        return false
    }

    private fun isNetworkError(exception: Exception): Boolean {
        return (exception as? SessionError)?.volleyError is NetworkError
    }
}
