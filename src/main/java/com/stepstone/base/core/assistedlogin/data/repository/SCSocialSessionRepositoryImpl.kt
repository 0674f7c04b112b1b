/*
 * Ends the user's Facebook and Google social sessions, each only when its feature flag is enabled.
 * logOut calls the Facebook sign-out first, then the Google one. A Google sign-out task that has
 * not succeeded by the time it is checked is reported as a non-fatal event instead of being
 * thrown.
 */
package com.stepstone.base.core.assistedlogin.data.repository

import app.contract.FeatureFlags
import app.data.repository.NonFatalEventTrackingRepository
import app.data.repository.SessionCookieStore
import app.experiments.FeatureFlag
import com.stepstone.base.core.assistedlogin.presentation.facebook.SCFacebookFactory
import com.stepstone.base.core.assistedlogin.presentation.google.SCGoogleSignInFactory
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class SCSocialSessionRepositoryImpl @Inject constructor(
    private val featureResolver: FeatureFlags,
    private val facebookFactory: SCFacebookFactory,
    private val googleSignInFactory: SCGoogleSignInFactory,
    private val nonFatalEventTrackingRepository: NonFatalEventTrackingRepository
) : SessionCookieStore {

    override fun logOut() {
        signOutFacebook()
        signOutGoogle()
    }

    override fun signOutFacebook() {
        // With the flag off, the Facebook login manager is never touched.
        if (featureResolver.isEnabled(FeatureFlag.FACEBOOK_LOGIN))
            facebookFactory.loginManager.logOut()
    }

    override fun signOutGoogle() {
        if (featureResolver.isEnabled(FeatureFlag.GOOGLE_LOGIN)) {
            // The returned task's flags are read right after signOut returns, not in a completion
            // listener. Any task that is not successful at that moment is tracked.
            googleSignInFactory.getSignInClient().signOut().run {
                Timber.d("Task flags: Canceled - %b, Complete - %b, Successful - %b", isCanceled, isComplete, isSuccessful)
                // Falls back to an empty string when there is no exception or it has no message.
                if (!isSuccessful) nonFatalEventTrackingRepository.trackNonFatalEvent(exception?.message ?: "")
            }
        }
    }

}
