/*
 * Decides whether OAuth tokens need a refresh and, if so, requests one and reacts to the outcome.
 * buildUseCaseObservable passes Params to refreshTokenFor, which fails, emits an immediate
 * success, or calls refreshOrLogout. refreshOrLogout clears the harmonised tokens when
 * HARMONISED_AUTH is on, then observes the repository refresh. It stores the refresh time on
 * success and sends errors to the logout or bad-request interceptors, and the legacy validity
 * check later reads that stored time.
 */
package com.stepstone.base.domain.interactor

import app.contract.FeatureFlags
import app.contract.RefreshTokenResult
import app.data.repository.PreferencesStorage
import app.data.repository.UserRepository
import app.experiments.FeatureFlag
import app.function.ObservableUseCase
import app.session.LogoutError
import app.session.LogoutRefreshException
import app.session.UserJourneyPoint
import io.reactivex.Observable
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.network.error.EmptyRefreshTokenHandler
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor
import com.stepstone.base.network.error.SCTokenRefreshBadRequestResultInterceptor
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import kotlin.text.isBlank
import toothpick.InjectConstructor

@InjectConstructor
class RefreshOAuthTokensIfExpiredUseCase constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val userRepository: UserRepository,
    private val preferencesRepository: PreferencesStorage,
    private val dateProvider: SCDateProvider,
    private val featureResolver: FeatureFlags,
    private val authenticationFailureInterceptor: SCAuthenticationFailureInterceptor,
    private val tokenRefreshBadRequestResultInterceptor: SCTokenRefreshBadRequestResultInterceptor,
    private val emptyRefreshTokenHandler: EmptyRefreshTokenHandler,
    private val sessionUtil: SCSessionUtil
) : ObservableUseCase<RefreshTokenResult, RefreshOAuthTokensIfExpiredUseCase.Params>(
    threadExecutor,
    postExecutionThread,
    rxFactory
) {

    private fun journeyPointMissingError(): Observable<RefreshTokenResult> =
        Observable.error(IllegalStateException("User journey point is null"))

    private fun refreshSuccess(): Observable<RefreshTokenResult> =
        Observable.just(RefreshTokenResult.RefreshTokenSuccess())

    private fun saveRefreshTime() {
        preferencesRepository.setLastTokenRefreshTimestamp(currentTime())
    }

    private fun hasUserJourneyPoint(): Boolean = userRepository.getCachedUser() != null

    private fun currentTime(): Long = dateProvider.currentTimeMillis()

    private fun refreshTokenFor(params: Params?): Observable<RefreshTokenResult> {
        return when {
            // A null Params or a null journey point fails with IllegalStateException. After this
            // branch both are known to be non-null, so the later branches can read params
            // directly.
            params?.logoutJourneyPoint == null -> journeyPointMissingError()
            // With no cached user there is nothing to refresh, so success is emitted without a
            // network call.
            !hasUserJourneyPoint() -> refreshSuccess()
            // shouldRefreshTokens is true while the tokens are still valid, so an unforced call
            // with valid tokens returns success at once. Setting shouldForceRefresh to true skips
            // this check.
            !params.shouldForceRefresh && shouldRefreshTokens() -> refreshSuccess()
            else -> refreshOrLogout(params.logoutJourneyPoint)
        }
    }

    /**
     * Only ErrorResult values are handled. A LogoutError is rebuilt with the journey point
     * attached for the failure interceptor, and any other error goes to the bad-request
     * interceptor.
     */
    private fun handleRefreshResult(result: RefreshTokenResult, logoutJourneyPoint: String) {
        if (result !is RefreshTokenResult.ErrorResult) return
        val error = result.error
        if (error is LogoutError) {
            authenticationFailureInterceptor.accept(
                LogoutError(error.volleyError, UserJourneyPoint(logoutJourneyPoint))
            )
        } else {
            tokenRefreshBadRequestResultInterceptor.handleBadRequest(error, logoutJourneyPoint)
        }
    }

    // Returns true while a token has not yet expired
    private fun shouldRefreshTokens(): Boolean {
        val now = currentTime()
        val isFFEnabled =
            featureResolver.isEnabled(FeatureFlag.HARMONISED_AUTH)

        if (isFFEnabled) {
            // New flow for harmonised auth
            val clientAuthTokenExpiration: Long = sessionUtil.getHarmonizedAuthExpiry() ?: 0L
            val clientRefreshTokenExpiration: Long = sessionUtil.getHarmonizedRefreshExpiry() ?: 0L

            // A missing expiry counts as 0, which means expired, and either token alone is enough.
            // For example, now = 1000, auth expiry 500 and refresh expiry 2000 give true.
            return clientAuthTokenExpiration > now || clientRefreshTokenExpiration > now

        } else {
            // Old flow for legacy tokens.
            val engageExpiration = preferencesRepository.getLastTokenRefreshTimestamp()
            val expiresIn = preferencesRepository.getTokenExpirationTime()

            // The expiration time is scaled by 1000 to milliseconds. For example, a last refresh
            // at 1_000_000 with 3600 stays valid while now is below 4_600_000.
            val isTokenStillValid = engageExpiration + (expiresIn * 1_000) > now

            return isTokenStillValid
        }
    }

    private fun refreshOrLogout(logoutJourneyPoint: String): Observable<RefreshTokenResult> {
        // A blank legacy refresh token, checked whatever the flag, produces one ErrorResult
        // carrying LogoutRefreshException. When fromEvent yields an exception, it is also passed
        // to emptyRefreshTokenHandler.
        return if (sessionUtil.getLegacyRefreshToken().isBlank()) {
            Observable.just<RefreshTokenResult>(RefreshTokenResult.ErrorResult(LogoutRefreshException(logoutJourneyPoint)))
                .doOnNext {
                    LogoutRefreshException.fromEvent(it)?.let { emptyRefreshTokenHandler.accept(it) }
                }
        } else {

            // This runs as soon as the observable is built, not when it is subscribed.
            clearHarmonizedSession()

            userRepository.observeRefreshToken()
                .doOnNext {
                    // The refresh time is stored only once the refresh succeeds.
                    if (it is RefreshTokenResult.RefreshTokenSuccess) saveRefreshTime()
                    // Every result reaches this call after the timestamp is saved, and success
                    // results return early inside handleRefreshResult.
                    handleRefreshResult(it, logoutJourneyPoint)
                }
        }
    }

    private fun clearHarmonizedSession() {
        if (featureResolver.isEnabled(FeatureFlag.HARMONISED_AUTH)) {
            sessionUtil.clearHarmonizedAuthToken()
            sessionUtil.clearHarmonizedRefreshToken()
        }
    }

    override fun buildUseCaseObservable(params: RefreshOAuthTokensIfExpiredUseCase.Params?): Observable<RefreshTokenResult> =
        refreshTokenFor(params)

    /**
     * A default Params() has no journey point, so it always fails in refreshTokenFor.
     */
    data class Params(
        val logoutJourneyPoint: String? = null,
        // This param bypasses the time-based refresh conditions when set to true.
        val shouldForceRefresh: Boolean = false
    )
}
