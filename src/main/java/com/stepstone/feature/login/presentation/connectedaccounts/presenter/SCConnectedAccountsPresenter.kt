/*
 * Drives the connected-accounts screen for Facebook and Google. dismiss() reads the session, the
 * feature flags and each authenticator, then pushes either an account e-mail or a greyed, empty
 * row to the view. The two disconnect handlers track the event, sign the provider out through the
 * session store and grey the matching row. Every view call is null-safe, so results are dropped
 * while no view is attached.
 */
package com.stepstone.feature.login.presentation.connectedaccounts.presenter

import app.base.BasePresenter
import app.callback.ListingActionListener
import consent.ConsentActions
import consent.ConsentView
import app.contract.FeatureFlags
import app.data.repository.SearchTracker
import app.data.repository.SessionCookieStore
import app.experiments.FeatureFlag
import app.ui.callbacks.ActionCallbacks
import com.stepstone.base.core.assistedlogin.presentation.facebook.SCFacebookAuthenticator
import com.stepstone.base.core.assistedlogin.presentation.google.SCGoogleAuthenticator
import com.stepstone.base.util.SCSessionUtil
import javax.inject.Inject

class SCConnectedAccountsPresenter @Inject constructor(
    private val pageViewTrackingRepository: SearchTracker,
    private val eventTrackingRepository: ActionCallbacks,
    private val socialSessionRepository: SessionCookieStore,
    private val sessionUtil: SCSessionUtil,
    private val featureResolver: FeatureFlags,
    private val facebookAuthenticator: SCFacebookAuthenticator,
    private val googleAuthenticator: SCGoogleAuthenticator,
) : BasePresenter<ConsentView>(),
    ConsentActions,
    ListingActionListener {

    companion object {}

    override fun dismiss() {
        refreshFacebookState()
        refreshGoogleState()
    }

    override fun onAccept() {
        pageViewTrackingRepository.trackConnectedAccountsPage()
    }

    override fun onDismissed() {
        // This is the Facebook e-mail callback with no address. It clears the label text but,
        // unlike hideContent, does not hide the label.
        view?.showTitle("")
    }

    override fun onDecline() {
        eventTrackingRepository.trackGoogleDisconnect()
        socialSessionRepository.signOutGoogle()
        view?.showLoading()
    }

    override fun onSelected(email: String) {
        view?.showTitle(email)
    }

    override fun onClose() {
        eventTrackingRepository.trackFacebookDisconnect()
        socialSessionRepository.signOutFacebook()
        view?.hideContent()
    }

    private fun refreshFacebookState() {
        view?.setLoadingState(featureResolver.isEnabled(FeatureFlag.FACEBOOK_LOGIN))
        // All three checks must pass. If any one fails, for example the flag is on but the
        // authenticator holds no Facebook login, the row is dimmed and emptied instead.
        if (sessionUtil.isLoggedIn() && featureResolver.isEnabled(FeatureFlag.FACEBOOK_LOGIN) && facebookAuthenticator.isLoggedIn()) {
            // The e-mail is delivered back through onSelected / onDismissed
            facebookAuthenticator.requestEmail(this)
        } else {
            view?.hideContent()
        }
    }

    private fun refreshGoogleState() {
        // The flag alone decides whether the Google row is shown. The sign-in checks below only
        // choose what the row contains.
        view?.setEnabled(featureResolver.isEnabled(FeatureFlag.GOOGLE_LOGIN))
        if (sessionUtil.isLoggedIn()
            && featureResolver.isEnabled(FeatureFlag.GOOGLE_LOGIN)
            && googleAuthenticator.isSignedIn()
        ) {
            view?.showMessage(googleAuthenticator.getSignedInAccountId())
        } else {
            view?.showLoading()
        }
    }
}
