/*
 * Shows the settings options list on the view and sends each tapped menu item to a tracking call,
 * a view action, logout or the profile page. The list is pushed on start, and again on each event
 * from the login subscription, which attachView starts and detachView disposes. Opening the
 * profile needs an access token. Without one the presenter asks the view for login with a request
 * code, and onActivityResult reopens the profile only when that code returns with the matching
 * result code. The profile is launched through the browser delegate with auth headers, and falls
 * back to the view if that launch throws.
 */
package com.stepstone.feature.settings.presentation.options.presenter

import android.os.Bundle
import app.auth.CredentialStore
import app.base.BasePresenter
import app.contract.FeatureFlags
import app.contract.LoginEvents
import app.experiments.FeatureFlag
import app.listing2.LogoutDetailsTrackingInfo
import app.resources.StringIds
import app.rx.SubscriberAdapter
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase
import com.stepstone.base.domain.interactor.SCLogOutUseCase
import com.stepstone.base.util.AuthHeaderProvider
import com.stepstone.base.util.SCUrlBuilder
import com.stepstone.feature.settings.presentation.options.presenter.provider.OptionsProvider
import javax.inject.Inject
import app.log.Logger
import profile.menu.ProfileMenuItem
import profile.menu.ProfileMenuItem.*
import talent.nav.TalentPresenter
import talent.nav.TalentView
import tracking.SettingsEventTrackingRepository
import tracking.SettingsPageViewTrackingRepository
import util.exhaustive
import app.deeplink.WebLinksBrowserDelegate

internal class OptionsPresenter @Inject constructor(
    private val optionsProvider: OptionsProvider,
    private val listenForLoginEventUseCase: SCListenForLoginEventUseCase,
    private val logOutUseCase: SCLogOutUseCase,
    private val smartLockRepository: CredentialStore,
    private val settingsEventTrackingRepository: SettingsEventTrackingRepository,
    private val settingsPageViewTrackingRepository: SettingsPageViewTrackingRepository,
    private val urlBuilder: SCUrlBuilder,
    private val resourcesRepository: SCResourcesRepository,
    private val authHeaderProvider: AuthHeaderProvider,
    private val webLinksAndroidXBrowserDelegate: WebLinksBrowserDelegate,
    private val featureResolver: FeatureFlags

) : BasePresenter<TalentView>(), TalentPresenter {

    /**
     * Each item maps to exactly one handler. Calling exhaustive makes the when an expression, so
     * Kotlin requires a branch for every enum entry and fails the build when one is missing.
     */
    override fun onJobAdSelected(item: ProfileMenuItem) {
        when (item) {
            PRIVACY_STATEMENT -> openPrivacyStatement()
            TERMS -> openTerms()
            SHARE -> share()
            RATE -> openRate()
            ABOUT -> openAbout()
            APPLICATION_SETTINGS -> openApplicationSettings()
            LOGIN -> {
                // A null request code means this login is not tied to any result that
                // onActivityResult reacts to.
                requestLogin(optionalRequestCode = null)
            }
            LOGOUT -> logout()
            CONNECTED_ACCOUNTS -> openConnectedAccounts()
            COUNTRY -> openCountry()
            LANGUAGE -> showLanguage()
            MY_PROFILE -> openProfile()
            FEEDBACK -> openFeedback()
            RESET_PASSWORD -> openResetPassword()
            NOTIFICATION_SETTINGS -> openNotificationSettings()
            GOOGLE_TAGS_CONSENT_SETTINGS -> openGoogleTagsConsentSettings()
            ACCOUNT_DELETION -> openAccountDeletion()
            PASSWORD_CHANGING -> openPasswordChanging()
        }.exhaustive
    }

    private fun showLanguage() {
        view?.showPermissionRationale()
    }

    private fun requestLogin(optionalRequestCode: Int?) {
        view?.showDialog(optionalRequestCode)
    }

    /**
     * Options are fetched fresh on every start rather than cached.
     */
    override fun onStart() {
        view?.showJobAds(optionsProvider.getOptions())
    }

    override fun attachView(mvpView: TalentView) {
        super.attachView(mvpView)
        // Listening starts only once a view is attached, so each login event can redraw the list
        // on it.
        listenForLoginEventUseCase.execute(LoginEventListener())
    }

    override fun detachView() {
        // Login listening stops first so no event redraws a detaching view. The Custom Tabs
        // connection is then unbound through the current view's host activity, before the base
        // class detaches it.
        listenForLoginEventUseCase.dispose()
        try {
            webLinksAndroidXBrowserDelegate.unbindService(view)
        } catch (error: RuntimeException) {
            Logger.warn(error, "The device might not have a browser installed that supports Custom Tabs service and session was not established. " +
                "The exception can be just ignored.")
        }
        super.detachView()
    }

    /**
     * An inner class, so onNext can reach the presenter's view and optionsProvider.
     */
    inner class LoginEventListener : SubscriberAdapter<LoginEvents.LoginEventResult>() {
        override fun onNext(loginEvent: LoginEvents.LoginEventResult) {
            view?.showJobAds(optionsProvider.getOptions())
        }
    }

    /**
     * Stored credentials are cleared first. The logout is then tagged manual for tracking and does
     * not open login. The snackbar shows only while the hard login wall flag is on.
     */
    private fun logout() {
        smartLockRepository.logout()
        logOutUseCase.logOut(SCLogOutUseCase.LogoutParams(isNeedToOpenLogin = false, LogoutDetailsTrackingInfo("manual")))
        if (featureResolver.isEnabled(FeatureFlag.SPLASH_HARD_LOGIN_WALL)) {
            view?.showSnackbar()
        }
    }

    /**
     * Tracked on every resume, separately from the list refresh in onStart.
     */
    override fun onResume() {
        settingsPageViewTrackingRepository.trackOptions()
    }

    /**
     * Both codes must match. Request 32 with result 1004 reopens the profile; request 32 with any
     * other result, or any other request, does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int) {
        if (requestCode == REQUEST_CODE_WITH_PROFILE_URL) {
            if (resultCode == RESULT_CODE_WITH_PROFILE_URL) {
                openProfile()
            }
        }
    }

    private fun openProfile() {
        if (!authHeaderProvider.hasAccessToken()) {
            // Passing the profile request code makes a completed login come back through
            // onActivityResult into this method, this time with a token.
            requestLogin(REQUEST_CODE_WITH_PROFILE_URL)
        } else {
            val url = resourcesRepository.getString(StringIds.sc_settings_user_profile_url)
            val uri = urlBuilder.buildUriWithAnalytics(url)
            val bundle = Bundle()
            // Every authorization header is copied into the bundle as a string pair. The delegate
            // then attaches them to the tab as extra request headers.
            authHeaderProvider.getAuthorizationHeaders().forEach {
                bundle.putString(it.key, it.value)
            }
            try {
                webLinksAndroidXBrowserDelegate.launchUrl(view, uri, bundle)
            } catch (error: RuntimeException) {
                view?.openFile(uri)
            }
        }
    }

    private fun openConnectedAccounts() {
        view?.showLoading()
    }

    private fun openTerms() {
        // The page view is tracked before the view is told to act.
        settingsPageViewTrackingRepository.trackTermsAndConditions()
        view?.clearInput()
    }

    private fun openCountry() {
        view?.hideProgress()
    }

    private fun openAbout() {
        settingsPageViewTrackingRepository.trackAboutUs()
        view?.showSuccess()
    }

    private fun openRate() {
        settingsEventTrackingRepository.trackRate()
        view?.refreshList()
    }

    private fun openPrivacyStatement() {
        settingsPageViewTrackingRepository.trackPrivacyStatement()
        view?.showRetry()
    }

    private fun openApplicationSettings() {
        view?.showError()
    }

    private fun openFeedback() {
        view?.showEmptyState()
    }

    private fun openResetPassword() {
        view?.scrollToTop()
    }

    private fun openNotificationSettings() {
        view?.finishView()
    }

    private fun openAccountDeletion() {
        view?.hideKeyboard()
    }

    private fun openPasswordChanging() {
        view?.navigateBack()
    }

    private fun openGoogleTagsConsentSettings() {
        view?.showProgress()
    }

    private fun share() {
        // The share event is tracked before the view's confirmation.
        settingsEventTrackingRepository.trackShare()
        view?.showConfirmation()
    }

    /**
     * This request and result code pair links a login started from openProfile back to
     * onActivityResult.
     */
    companion object {
        private const val REQUEST_CODE_WITH_PROFILE_URL = 32
        private const val RESULT_CODE_WITH_PROFILE_URL = 1004
    }
}
