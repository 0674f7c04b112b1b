/*
 * Drives the settings options screen by turning a selected ProfileMenuItem into a view navigation
 * call, often after a tracking call. It also rebuilds the option list whenever a login event
 * arrives. attachView starts the login-event subscription and detachView disposes it and releases
 * the browser delegate, so the pair must bracket the view's lifetime. Opening the profile needs a
 * logged-in user; otherwise login starts with a request code, and handleActivityResult reopens the
 * profile when that login reports success. View calls go through the nullable view, so they do
 * nothing while it is null.
 */
package com.stepstone.feature.settings.presentation.options.presenter

import app.contract.LoginEvents
import android.net.Uri
import android.os.Bundle
import ca.R
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase
import com.stepstone.base.domain.interactor.SCLogOutUseCase
import com.stepstone.base.util.AuthHeaderProvider
import com.stepstone.base.util.SCUrlBuilder
import com.stepstone.feature.settings.presentation.options.presenter.provider.SCOptionsProvider
import app.rx.SubscriberAdapter
import app.base.BasePresenter
import javax.inject.Inject
import app.auth.CredentialStore
import tracking.SettingsEventTrackingRepository
import tracking.SettingsPageViewTrackingRepository
import talent.nav.TalentPresenter
import talent.nav.TalentView
import util.exhaustive
import app.deeplink.WebLinksBrowserDelegate
import profile.menu.ProfileMenuItem
import app.listing2.LogoutDetailsTrackingInfo

class SCOptionsPresenter @Inject constructor(
    private val optionsProvider: SCOptionsProvider,
    private val listenForLoginEventUseCase: SCListenForLoginEventUseCase,
    private val logOutUseCase: SCLogOutUseCase,
    private val smartLockRepository: CredentialStore,
    private val settingsEventTrackingRepository: SettingsEventTrackingRepository,
    private val settingsPageViewTrackingRepository: SettingsPageViewTrackingRepository,
    private val urlBuilder: SCUrlBuilder,
    private val resourcesRepository: SCResourcesRepository,
    private val authHeaderProvider: AuthHeaderProvider,
    private val webLinksAndroidXBrowserDelegate: WebLinksBrowserDelegate
) : BasePresenter<TalentView>(), TalentPresenter {

    override fun attachView(mvpView: TalentView) {
        super.attachView(mvpView)
        // A new LoginEventObserver is subscribed on each attach; it refreshes the options through
        // the view set just above.
        listenForLoginEventUseCase.subscribe(LoginEventObserver())
    }

    override fun detachView() {
        // Login events are stopped first; super.detachView runs last, after release has been given
        // the current view.
        listenForLoginEventUseCase.dispose()
        // A device without a Custom Tabs capable browser throws here; the failure is only logged
        try {
            webLinksAndroidXBrowserDelegate.release(view)
        } catch (ex: RuntimeException) {
            timber.log.Timber.e(ex, "The device might not have a browser installed that supports Custom Tabs service and session was not established. The exception can be just ignored.")
        }
        super.detachView()
    }

    override fun onOptionSelected(item: ProfileMenuItem) {
        // The when is used as an expression through exhaustive, so a ProfileMenuItem value without
        // a branch fails to compile.
        when (item) {
            ProfileMenuItem.RATE -> openRateApp()
            ProfileMenuItem.APPLICATION -> openApplication()
            ProfileMenuItem.ABOUT -> openAbout()
            ProfileMenuItem.PRIVACY_STATEMENT -> openPrivacyStatement()
            ProfileMenuItem.TERMS -> openTerms()
            ProfileMenuItem.SHARE -> openShare()
            ProfileMenuItem.LOGIN -> openLogin()
            ProfileMenuItem.LOGOUT -> logOut()
            ProfileMenuItem.CONNECTED_ACCOUNTS -> openConnectedAccounts()
            ProfileMenuItem.COUNTRY -> openCountry()
            ProfileMenuItem.LANGUAGE -> openLanguage()
            ProfileMenuItem.MY_PROFILE -> openMyProfile()
            ProfileMenuItem.FEEDBACK -> openFeedback()
            ProfileMenuItem.RESET_PASSWORD -> openResetPassword()
        }.exhaustive
    }

    override fun trackPageView() = settingsPageViewTrackingRepository.trackOptions()

    /**
     * When no view is attached, the safe call skips its argument, so the options provider is not
     * queried and Unit is returned.
     */
    override fun loadOptions() = view?.showOptions(optionsProvider.getOptions()) ?: Unit

    override fun handleActivityResult(requestCode: Int, resultCode: Int) {
        // Within this class, only openMyProfile starts login with REQUEST_CODE_LOGIN; a matching
        // RESULT_CODE_LOGGED_IN retries the profile, which now goes through the login check again.
        if (requestCode == REQUEST_CODE_LOGIN && resultCode == RESULT_CODE_LOGGED_IN) openMyProfile()
    }

    private fun openAbout() {
        settingsPageViewTrackingRepository.trackAboutUs()
        view?.showAbout()
    }

    private fun openConnectedAccounts() {
        view?.showConnectedAccounts()
    }

    private fun openCountry() {
        view?.showCountrySelection()
    }

    private fun openFeedback() {
        view?.showFeedback()
    }

    private fun openLanguage() {
        view?.showLanguageSelection()
    }

    private fun openLogin(optionalRequestCode: Int? = null) {
        view?.showLogin(optionalRequestCode)
    }

    private fun logOut() {
        // Credential-store auto sign-in is turned off before the log-out use case runs with
        // shouldTriggerAuthUpdate false and source manual.
        smartLockRepository.disableAutoSignIn()
        logOutUseCase.logOut(SCLogOutUseCase.Params(shouldTriggerAuthUpdate = false, source = LogoutDetailsTrackingInfo("manual")))
    }

    private fun openMyProfile() {
        if (authHeaderProvider.isUserLoggedIn()) {
            val url = resourcesRepository.getString(R.string.sc_settings_user_profile_url)
            val uri: Uri = urlBuilder.buildUri(url)
            val headers = Bundle()
            // Each auth header is copied into the Bundle as a string key and value, and the bundle
            // goes to the delegate with the uri.
            authHeaderProvider.getAuthHeaders().forEach { headers.putString(it.key, it.value) }

            try {
                webLinksAndroidXBrowserDelegate.openUrl(view = view, uri = uri, headers = headers)
            } catch (e: RuntimeException) {
                view?.showWebPage(uri)
            }
        } else {
            openLogin(REQUEST_CODE_LOGIN)
        }
    }

    private fun openApplication() {
        view?.showApplicationSettings()
    }

    private fun openPrivacyStatement() {
        settingsPageViewTrackingRepository.trackPrivacyStatement()
        view?.showPrivacyStatement()
    }

    private fun openRateApp() {
        settingsEventTrackingRepository.trackRate()
        view?.showRateApp()
    }

    private fun openResetPassword() {
        view?.showResetPassword()
    }

    private fun openShare() {
        settingsEventTrackingRepository.trackShare()
        view?.showShare()
    }

    private fun openTerms() {
        settingsPageViewTrackingRepository.trackTermsAndConditions()
        view?.showTerms()
    }

    inner class LoginEventObserver : SubscriberAdapter<LoginEvents.LoginEvent>() {
        /**
         * Any login event, whatever its kind, reloads the option list, so items that depend on
         * login state can change.
         */
        override fun onNext(loginEvent: LoginEvents.LoginEvent) {
            view?.showOptions(optionsProvider.getOptions())
        }
    }

    companion object {
        private const val REQUEST_CODE_LOGIN = 32
        private const val RESULT_CODE_LOGGED_IN = 1004
    }
}
