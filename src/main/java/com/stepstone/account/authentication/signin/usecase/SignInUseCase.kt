/*
 * Signs users in with a password, Facebook or Google, and forwards sign-in screen events to
 * analytics. Network and local repositories do the sign-in work. The on… methods only pass events
 * to the shared tracker and to the sign-in, magic-link and verification tracking use cases, using
 * one tracker set built at construction. signIn and signInWithFacebook return failures as Result
 * values rather than throwing. Google sign-in is split between getSignInClient, which builds the
 * client, and signInWithGoogleIntent, which finishes sign-in from an Intent.
 */
package com.stepstone.account.authentication.signin.usecase

import android.content.Context
import android.content.Intent
import app.auth.signin.SignInLocalRepository
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.stepstone.account.authentication.magiclinklogin.usecase.MagicLinkTrackingUseCase
import com.stepstone.account.authentication.signin.repository.SignInNetworkRepository
import com.stepstone.account.authentication.signin.repository.services.SignInFacebookService
import com.stepstone.account.authentication.signin.repository.services.SignInResult
import com.stepstone.account.authentication.signin.usecase.SignInAction.ProviderAction.FacebookAction
import com.stepstone.account.authentication.signin.usecase.SignInAction.ProviderAction.GoogleAction
import com.stepstone.account.authentication.verification.usecase.AccountVerificationTrackingUseCase
import analytics3.AnalyticsTracker
import errors.SignInException
import screen.base.BaseAnalyticsEvent
import tracking3.TrackerType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class SignInUseCase @Inject constructor(
    private val networkRepository: SignInNetworkRepository,
    private val localRepository: SignInLocalRepository,
    private val trackingRepository: AnalyticsTracker,
    private val signInFacebookService: SignInFacebookService,
    private val signInTrackingUseCase: SignInTrackingUseCase,
    private val magicLinkTrackingUseCase: MagicLinkTrackingUseCase,
    private val verificationTrackingUseCase: AccountVerificationTrackingUseCase,
    rlaSupportedTrackersProvider: BaseAnalyticsEvent,
) {

    /**
     * Computed once when the use case is built, then passed to every tracker call below, so a
     * configuration change shows up only in a new instance.
     */
    private val rlaSupportedTrackers: Set<TrackerType> = rlaSupportedTrackersProvider.buildConfiguration().tealiumSupportedTrackers

    /**
     * The server client ID is read from local storage on each call, and a new client is built with
     * it.
     */
    fun getSignInClient(): GoogleSignInClient {
        val serverClientId = localRepository.getGoogleApiClientId()
        return networkRepository.createGoogleSignInClient(serverClientId)
    }

    suspend fun signIn(login: String, password: String): Result<Unit> {
        return withContext(Dispatchers.IO) {
            // runCatching turns both a failed network call and the rejected response below into
            // Result.failure, so callers never see a thrown exception.
            runCatching {
                val result = networkRepository.signIn(login, password).getOrThrow()
                // A response that arrives but has success false or error true still counts as
                // failure. For example, success true with error true fails.
                if (result.success.not() || result.error) {
                    throw SignInException.Failure
                }
            }
        }
    }

    /**
     * Runs on the IO dispatcher; the context is handed to the service unchanged.
     */
    internal suspend fun signInWithFacebook(context: Context, withFlag: Boolean) : Result<String> {
        return withContext(Dispatchers.IO) {
            // Cancelled becomes SignInException.Cancelled, and Error passes its own exception
            // through. Only Success goes on to the backend.
            when (val signInResult = signInFacebookService.signIn(context)) {
                is SignInResult.Cancelled -> Result.failure(SignInException.Cancelled)
                is SignInResult.Error -> Result.failure(signInResult.exception)
                is SignInResult.Success -> {
                    runCatching {
                        // Any value returned by the backend call is discarded. Success yields the
                        // Facebook token, and an exception thrown by the call becomes a failed
                        // Result.
                        networkRepository.signInWithFacebook(signInResult.token, signInResult.userId, withFlag)
                        signInResult.token
                    }
                }
            }
        }
    }

    suspend fun signInWithGoogleIntent(data: Intent?): Pair<String, Result<Unit>> {
        // With no Intent, the result pairs an empty string with SignInException.Failure. Otherwise
        // the network repository supplies the whole pair. This call does not switch dispatcher
        // itself.
        return data?.let { networkRepository.googleSignIn(it) } ?: ("" to Result.failure(SignInException.Failure))
    }

    fun onFacebookSignInClicked() {
        trackingRepository.trackLogout(rlaSupportedTrackers)
        signInTrackingUseCase.trackSocialLogin(FacebookAction)
    }

    fun onGoogleSignInClicked() {
        trackingRepository.trackSignUp(rlaSupportedTrackers)
        signInTrackingUseCase.trackSocialLogin(GoogleAction)
    }

    /**
     * The same throwable goes to the tracker, and the verification use case records a sign-in
     * failure.
     */
    fun onSignInFailure(failureType: Throwable) {
        trackingRepository.trackError(failureType, rlaSupportedTrackers)
        verificationTrackingUseCase.trackSignInFailure()
    }

    fun onForgotPassword(email: String) {
        trackingRepository.trackEvent(email, rlaSupportedTrackers)
        signInTrackingUseCase.trackEmailExistenceChecked()
    }

    fun onSignInSuccess() {
        verificationTrackingUseCase.trackPasswordLogin()
    }

    fun onMagicLinkRequested() {
        trackingRepository.trackSessionEnd(rlaSupportedTrackers)
        magicLinkTrackingUseCase.trackOpenMailbox()
    }

    fun onMagicLinkShown() {
        trackingRepository.trackSessionStart(rlaSupportedTrackers)
        magicLinkTrackingUseCase.trackMagicLinkVisible()
    }

    fun onBack() {
        verificationTrackingUseCase.trackResetPassword()
    }

    fun onMagicLinkSignInClicked() {
        trackingRepository.trackScreenView(rlaSupportedTrackers)
        magicLinkTrackingUseCase.trackPasswordLogin()
    }
}
