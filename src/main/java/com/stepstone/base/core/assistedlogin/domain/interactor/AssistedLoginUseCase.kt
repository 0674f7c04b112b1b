/*
 * Runs a login flow as an Rx Single. Subclasses supply how to authenticate and which login method
 * to record, and buildUseCaseSingle drives the shared steps. A non-null result from
 * loadPreviousLogin skips everything else. Otherwise, tokens from authenticate are stored, user
 * info is fetched, applied jobs are optionally resynced, side effects run in onLoginSuccess, and
 * two notification schedules are attempted before LoggedIn is emitted. On the token path, any
 * error along this chain clears the session and is mapped to a Failure instead of being emitted as
 * an error.
 */
package com.stepstone.base.core.assistedlogin.domain.interactor

import app.cleanup.ActivationListener
import com.stepstone.base.core.common.os.SCWebViewUtil
import com.stepstone.base.domain.interactor.GetLatestNotExpiredCidValueUseCase
import com.stepstone.base.domain.interactor.ScheduleCvUploadNotificationUseCase
import com.stepstone.base.domain.interactor.ScheduleInactivityNotificationUseCase
import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderCompletable
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor
import com.stepstone.base.util.HapticFeedback
import com.stepstone.base.util.rx.SCRxFactory
import app.contract.FeatureFlags
import app.contract.ScreenNavigator
import di.PostExecutionThread
import di.ThreadExecutor
import app.experiments.FeatureFlag
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Single
import app.log.Logger
import app.listing2.UserInfoModel
import app.data.repository.AppliedJobsRepository
import app.data.repository.AuthenticationRepository
import app.data.repository.AuthenticationRepository.LoginMethod
import app.data.repository.ListingTracker
import app.data.repository.LoginAnalytics
import app.data.repository.PreferencesStorage
import app.di3.ScopeManager.getFromBaseScope
import app.session.isSessionExpiredError
import app.function.SingleUseCase

abstract class AssistedLoginUseCase<Params>(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : SingleUseCase<AssistedLoginUseCase.LoginResult, Params>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Each collaborator is resolved from the base scope only when first read, so constructing an
     * instance does no lookup. tokenStore and analyticsTracker are also visible to subclasses.
     */
    protected val tokenStore by lazy { getFromBaseScope(AuthenticationRepository::class.java) }
    protected val analyticsTracker by lazy { getFromBaseScope(ListingTracker::class.java) }
    private val loginRepository by lazy { getFromBaseScope(LoginAnalytics::class.java) }
    private val notificationScheduler by lazy { getFromBaseScope(ScreenNavigator::class.java) }
    private val webViewUtil by lazy { getFromBaseScope(SCWebViewUtil::class.java) }
    private val hapticFeedback by lazy { getFromBaseScope(HapticFeedback::class.java) }
    private val trackingStore by lazy { getFromBaseScope(PreferencesStorage::class.java) }
    private val latestCidUseCase by lazy { getFromBaseScope(GetLatestNotExpiredCidValueUseCase::class.java) }
    private val sessionManager by lazy { getFromBaseScope(ActivationListener::class.java) }
    private val appliedJobsRepository by lazy { getFromBaseScope(AppliedJobsRepository::class.java) }
    private val authFailureAppender by lazy { getFromBaseScope(AuthenticationFailureSourceAppenderCompletable::class.java) }
    private val authFailureInterceptor by lazy { getFromBaseScope(SCAuthenticationFailureInterceptor::class.java) }
    private val featureToggles by lazy { getFromBaseScope(FeatureFlags::class.java) }
    private val scheduleCvUploadUseCase by lazy { getFromBaseScope(ScheduleCvUploadNotificationUseCase::class.java) }
    private val scheduleInactivityUseCase by lazy { getFromBaseScope(ScheduleInactivityNotificationUseCase::class.java) }

    /**
     * Returning non-null lets a subclass answer directly, skipping authentication and every side
     * effect below. Returning null falls through to the normal flow.
     */
    protected abstract fun loadPreviousLogin(params: Params?): Single<LoginResult>?
    protected abstract fun authenticate(params: Params): Single<AuthenticationResult>
    /**
     * Called only after user info has been obtained, inside onLoginSuccess, to record which method
     * was used.
     */
    protected abstract fun createTokenModel(params: Params): LoginMethod
    /**
     * Runs in onLoginSuccess after cookies and the tracking id are cleared and before openHome. An
     * override replaces the default login tracking unless it calls super.
     */
    protected open fun onUserLoggedIn(userInfoModel: UserInfoModel, params: Params) {
        analyticsTracker.trackLogin()
    }

    protected open fun getCachedCredentials(): Single<UserInfoModel> = loginRepository.getUserInfo()
    protected open fun onAuthenticationFailure(params: Params) {}

    override fun buildUseCaseSingle(params: Params?): Single<LoginResult> {
        val cachedLogin = loadPreviousLogin(params)
        if (cachedLogin != null) {
            return cachedLogin
        }

        return if (params != null) {
            // With CONSOLIDATED_TOKEN on, authenticate is not called and no tokens are saved here.
            // The flow goes straight to fetching user info, and errors from that chain reach the
            // subscriber without being mapped to a Failure.
            if (featureToggles.isEnabled(FeatureFlag.CONSOLIDATED_TOKEN)) {
                handleLoginSuccess(params, getCachedCredentials())
            } else {
                // The destructuring follows AuthenticationResult's component order and skips guid.
                // doOnError sits before onErrorReturn, so the session is cleared and feedback
                // given before the error becomes a Failure. This also covers errors raised by
                // handleLoginSuccess after the tokens were saved.
                authenticate(params)
                    .doOnSuccess { (accessToken, refreshToken, _, tokenExpiresIn) ->
                        saveAuthenticationTokens(
                            accessToken,
                            refreshToken,
                            tokenExpiresIn
                        )
                    }
                    .flatMap { handleLoginSuccess(params, getCachedCredentials()) }
                    .doOnError { onLoginFailure(it) }
                    .onErrorReturn { resolveLoginFailure(it, params) }
            }
        } else {
            // Null params yield InvalidParams as a successful emission, not as an error.
            invalidParamsFailure("Params are null")
        }
    }

    private fun handleLoginSuccess(
        params: Params,
        saveUserInfo: Single<UserInfoModel>
    ): Single<LoginResult> {
        // Each Completable step is chained with andThen(Single.just(it)) so the same UserInfoModel
        // flows through. onLoginSuccess runs only after the applied jobs sync succeeds and before
        // either notification is scheduled.
        return saveUserInfo
            .flatMap { syncAppliedJobs().andThen(Single.just(it)) }
            .doOnSuccess { onLoginSuccess(params, it) }
            .flatMap { scheduleCvUploadNotification().andThen(Single.just(it)) }
            .flatMap { scheduleInactivityNotification().andThen(Single.just(it)) }
            .map { LoginResult.LoggedIn(it) }
    }

    private fun scheduleCvUploadNotification(): Completable {
        // Failures are logged and swallowed by onErrorComplete, so a scheduling problem cannot
        // turn a completed login into a failure.
        return scheduleCvUploadUseCase.createCompletable(null)
            .doOnError { Logger.warn(it, "Couldn't schedule CV upload notification") }
            .onErrorComplete()
    }

    private fun scheduleInactivityNotification(): Completable {
        return scheduleInactivityUseCase.createCompletable(null)
            .doOnError { Logger.warn(it, "Couldn't schedule Inactivity notification") }
            .onErrorComplete()
    }

    /**
     * These side effects run synchronously in this order inside doOnSuccess. An exception thrown
     * by any of them fails the Single.
     */
    private fun onLoginSuccess(params: Params, userInfoModel: UserInfoModel) {
        hapticFeedback.performLightHapticFeedback()
        saveUserInfo(createTokenModel(params))
        clearWebViewData()
        clearTrackingId()
        onUserLoggedIn(userInfoModel, params)
        resetNotifications()
    }

    /**
     * Example: an error for which isSessionExpiredError is true records authenticate_failure,
     * calls the subclass hook and yields AuthenticationFailed. Any other error records error and
     * yields GenericFailed.
     */
    private fun resolveLoginFailure(it: Throwable, params: Params): LoginResult.Failure =
        if (it.isSessionExpiredError()) {
            trackAuthenticationLoginFailure()
            onAuthenticationFailure(params)
            LoginResult.Failure.AuthenticationFailed
        } else {
            trackGenericLoginFailure()
            LoginResult.Failure.GenericFailed
        }

    protected open fun trackAuthenticationLoginFailure() =
        analyticsTracker.trackLoginFailed("authenticate_failure")

    protected open fun trackGenericLoginFailure() = analyticsTracker.trackLoginFailed("error")
    protected open fun trackNativeRegistration(cid: String) {}

    /**
     * Tracks registration with the latest unexpired cid when one is emitted. On error, or on
     * completion without a value, the same hook is called with an empty string instead.
     */
    protected fun registerNativeUser() {
        latestCidUseCase.executeWithActions(
            null,
            successAction = ::trackNativeRegistration,
            errorAction = { trackNativeRegistration("") },
            completeAction = { trackNativeRegistration("") }
        )
    }

    protected fun invalidParamsFailure(errorMessage: String): Single<LoginResult> {
        Logger.info(errorMessage)
        return Single.just(LoginResult.Failure.InvalidParams)
    }

    private fun saveUserInfo(loginMethod: LoginMethod) {
        tokenStore.saveLoginMethod(loginMethod)
    }

    private fun saveAuthenticationTokens(
        accessToken: String,
        refreshToken: String,
        tokenExpiresIn: Long?
    ) {
        // Old tokens and expiry are cleared first, so a null expiresIn leaves no expiry stored
        // rather than keeping the previous one.
        tokenStore.clearTokens()
        tokenStore.clearTokenExpiry()
        tokenStore.saveAccessToken(accessToken)
        tokenStore.saveRefreshToken(refreshToken)
        tokenExpiresIn?.let(tokenStore::setTokenExpiry)
        // sessionManager gets onDeactivated once the new tokens are in place. clearSession makes
        // the onActivated call instead.
        sessionManager.onDeactivated()
    }

    /**
     * Runs only with APPLIED_JOBS_SYNCHRONIZATION on: the local list is cleared, then refetched
     * from a source chosen by CONSOLIDATED_APPLIED_JOBS. Errors from either step go through
     * authFailureAppender with the label Applied jobs. The resulting error is handed to
     * authFailureInterceptor and then propagates, failing the login chain.
     */
    private fun syncAppliedJobs(): Completable = if (featureToggles.isEnabled(FeatureFlag.APPLIED_JOBS_SYNCHRONIZATION)) {
        appliedJobsRepository.clearAppliedJobs()
            .andThen(selectAppliedJobsSource())
            .onErrorResumeNext(::wrapAppliedJobsError)
            .doOnError(authFailureInterceptor)
    } else {
        Completable.complete()
    }

    private fun selectAppliedJobsSource(): Completable =
        if (featureToggles.isEnabled(FeatureFlag.CONSOLIDATED_APPLIED_JOBS)) {
            appliedJobsRepository.fetchConsolidatedAppliedJobs()
        } else {
            appliedJobsRepository.fetchAppliedJobs()
        }

    private fun wrapAppliedJobsError(throwable: Throwable): CompletableSource =
        authFailureAppender.apply(throwable, "Applied jobs")

    private fun resetNotifications() {
        // Only calls openHome on the ScreenNavigator; nothing else happens here.
        notificationScheduler.openHome()
    }

    private fun clearWebViewData() {
        webViewUtil.clearCookies()
    }

    private fun clearTrackingId() {
        trackingStore.removePreference("trackingMyStepstoneId")
    }

    /**
     * Called only from onLoginFailure. It overwrites both tokens with empty values, drops the
     * stored userStatus preference and calls onActivated.
     */
    private fun clearSession() {
        tokenStore.saveAccessToken("")
        tokenStore.saveRefreshToken("")
        trackingStore.removePreference("userStatus")
        sessionManager.onActivated()
    }

    private fun onLoginFailure(e: Throwable) {
        // The error is logged before haptic feedback and session clearing, so the log entry
        // survives even if a later step throws.
        e.also { Logger.error(it, "Login failed ${e.localizedMessage}") }
        hapticFeedback.performHapticFeedback()
        clearSession()
    }

    /**
     * isLoggedIn is true only for LoggedIn, and isFailure only for Failure subtypes. Idle reports
     * false for both and is not produced anywhere in this class.
     */
    sealed class LoginResult {
        open val isLoggedIn: Boolean = false
        open val isFailure: Boolean = false

        object Idle : LoginResult()
        data class LoggedIn(private val userInfoModel: UserInfoModel) : LoginResult() {
            override val isLoggedIn: Boolean = true
        }

        sealed class Failure : LoginResult() {
            override val isFailure: Boolean = true

            object AuthenticationFailed : Failure()
            object GenericFailed : Failure()
            object InvalidParams : Failure()
        }
    }

    /**
     * guid is not read by this class. expiresIn is optional, and when it is null no expiry is
     * saved.
     */
    data class AuthenticationResult(
        val accessToken: String,
        val refreshToken: String,
        val guid: String? = null,
        val expiresIn: Long? = null
    )
}
