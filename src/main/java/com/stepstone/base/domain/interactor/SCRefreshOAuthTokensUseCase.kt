/*
 * Decides, for a user journey point, whether to refresh OAuth tokens, and turns the outcome into a
 * RefreshTokenResult stream. buildUseCaseObservable picks one of three results: an error when the
 * legacy refresh token is missing, a repository refresh when none happened in the last minute and
 * a user is cached, or an immediate success otherwise. Error results are routed to interceptors as
 * side effects when they are emitted. The stored refresh timestamp, written by
 * getRefreshTokenResult and read by isTokenRecentlyRefreshed, throttles repeated refreshes.
 */
package com.stepstone.base.domain.interactor

import io.reactivex.Observable
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.network.error.EmptyRefreshTokenHandler
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor
import com.stepstone.base.network.error.SCTokenRefreshBadRequestResultInterceptor
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.rx.SCRxFactory
import app.contract.RefreshTokenResult
import di.PostExecutionThread
import di.ThreadExecutor
import app.data.repository.PreferencesStorage
import app.data.repository.UserRepository
import app.session.LogoutError
import app.session.LogoutRefreshException
import app.session.UserJourneyPoint
import toothpick.InjectConstructor
import app.function.ObservableUseCase

@InjectConstructor
class SCRefreshOAuthTokensUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val userRepository: UserRepository,
    private val preferencesRepository: PreferencesStorage,
    private val dateProvider: SCDateProvider,
    private val authenticationFailureInterceptor: SCAuthenticationFailureInterceptor,
    private val tokenRefreshBadRequestResultInterceptor: SCTokenRefreshBadRequestResultInterceptor,
    private val emptyRefreshTokenHandler: EmptyRefreshTokenHandler,
    private val sessionUtil: SCSessionUtil
) : ObservableUseCase<RefreshTokenResult, String>(
    threadExecutor,
    postExecutionThread,
    rxFactory
) {

    /**
     * Branches are checked in order, so a blank token gives the error result even when a user is
     * cached. For example, with a token present, a last refresh at 100000 and now at 150000, the
     * refresh counts as recent and success is returned without calling the repository. A null
     * journey point gives an IllegalStateException error.
     */
    override fun buildUseCaseObservable(params: String?): Observable<RefreshTokenResult> =
        params?.let { userJourneyPoint ->
            val legacyRefreshToken = sessionUtil.getLegacyRefreshToken()

            val refreshResult = when {
                legacyRefreshToken.isNullOrBlank() -> getEmptyTokenResult(userJourneyPoint)
                !isTokenRecentlyRefreshed() && userRepository.getCachedUser() != null ->
                    getRefreshTokenResult(userJourneyPoint)
                else -> Observable.just<RefreshTokenResult>(RefreshTokenResult.RefreshTokenSuccess())
            }

            refreshResult
        } ?: Observable.error(IllegalStateException("User journey point is null"))
    /**
     * The handler is called in doOnNext, so it runs on each subscription rather than at build
     * time, and only when fromEvent returns an exception.
     */
    private fun getEmptyTokenResult(logoutJourneyPoint: String): Observable<RefreshTokenResult> =
        Observable.just<RefreshTokenResult>(RefreshTokenResult.ErrorResult(LogoutRefreshException(logoutJourneyPoint)))
            .doOnNext { result ->
                LogoutRefreshException.fromEvent(result)?.let { exception ->
                    emptyRefreshTokenHandler.accept(exception)
                }
            }

    private fun getRefreshTokenResult(userJourneyPoint: String):
            Observable<RefreshTokenResult> = run {
        // The timestamp is written while the Observable is built, before subscription, so any call
        // inside the window after it returns success whatever the outcome of this refresh.
        preferencesRepository.setLastTokenRefreshTimestamp(dateProvider.now())
        userRepository.observeRefreshToken().doOnNext { result ->
            handleTokenRefreshResult(result, userJourneyPoint)
        }
    }

    private fun handleTokenRefreshResult(result: RefreshTokenResult, userJourneyPoint: String) {
        if (result !is RefreshTokenResult.ErrorResult) return

        // A LogoutError is rebuilt with the journey point wrapped in UserJourneyPoint, and every
        // other error goes to the bad-request handler with the raw string; non-error results have
        // already returned above untouched.
        when (val error = result.error) {
            is LogoutError -> authenticationFailureInterceptor.accept(
                LogoutError(
                    error.volleyError,
                    UserJourneyPoint(userJourneyPoint)
                )
            )

            else -> tokenRefreshBadRequestResultInterceptor.handleBadRequest(
                error,
                userJourneyPoint
            )
        }
    }

    // A refresh within the last minute counts as recent.
    private fun isTokenRecentlyRefreshed(): Boolean {
        val tokenRefreshTime = preferencesRepository.getLastTokenRefreshTimestamp()
        return tokenRefreshTime + 60000L > dateProvider.now()
    }
}
