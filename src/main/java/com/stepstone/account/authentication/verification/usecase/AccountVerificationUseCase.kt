/*
 * Combines the account-existence check with login option flags and sign-in tracking.
 * verifyAccountExists runs the network call on the IO dispatcher and reduces a successful response
 * to its exists flag. Each flag method returns one field of the injected AuthOptions, read on
 * every call. Each tracking method fires one event on AnalyticsTracker and then one on
 * SignInTrackingUseCase.
 */
package com.stepstone.account.authentication.verification.usecase

import com.stepstone.account.authentication.signin.usecase.SignInAction
import com.stepstone.account.authentication.signin.usecase.SignInTrackingUseCase
import com.stepstone.account.authentication.verification.repository.AccountVerificationNetworkRepository
import analytics3.AnalyticsTracker
import app.auth.signin.AuthOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import screen.base.BaseAnalyticsEvent
import javax.inject.Inject

class AccountVerificationUseCase @Inject constructor(
    private val networkRepository: AccountVerificationNetworkRepository,
    private val trackingRepository: AnalyticsTracker,
    private val authenticationLocalRepository: AuthOptions,
    private val signInTrackingUseCase: SignInTrackingUseCase,
    rlaSupportedTrackersProvider: BaseAnalyticsEvent,
) {

    /**
     * Built at construction; only resetTracking uses it.
     */
    private val rlaSupportedTrackers = rlaSupportedTrackersProvider.buildConfiguration().tealiumSupportedTrackers

    /**
     * Returns isGuestEnabled as is, with no caching.
     */
    fun isSessionActive() = authenticationLocalRepository.isGuestEnabled

    fun isVerificationPending() = authenticationLocalRepository.isEmailEnabled

    fun isAccountVerified() = authenticationLocalRepository.isGoogleEnabled

    fun isSocialLoginAllowed() = authenticationLocalRepository.isFacebookEnabled

    fun trackAccountVerified() {
        trackingRepository.trackNextClick()
        signInTrackingUseCase.trackContinueWithLoginOption(SignInAction.EmailAction)
    }

    /**
     * Sends a login failure event with the trackers built at construction, then the login-visible
     * event.
     */
    fun resetTracking() {
        trackingRepository.trackLoginFailure(rlaSupportedTrackers)
        signInTrackingUseCase.trackLoginVisible()
    }

    /**
     * Callers must use a coroutine, and the Result is returned after switching back from the IO
     * dispatcher.
     */
    suspend fun verifyAccountExists(email: String): Result<Boolean> = withContext(Dispatchers.IO) {
        // A failed request stays a failure; a successful one yields the exists flag
        val accountExists = networkRepository.verifyAccountExists(email).map { it.exists }
        accountExists
    }
}
