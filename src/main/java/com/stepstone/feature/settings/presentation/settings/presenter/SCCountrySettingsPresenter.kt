/*
 * Switches the app to a newly selected country. onCountrySelected stores the code, listens for an
 * alert-paused event, then asks for alerts to be paused. When that event arrives,
 * handleSessionState picks a path. A logged-in user is logged out, and the country is saved only
 * once a logged-out login event is observed. A logged-out user has session data cleared and the
 * country saved at once. Saving the country also sets the matching language and unpauses alerts.
 * When unpausing completes, notifications are cleared and the view navigates. Both paths schedule
 * an app restart.
 */
package com.stepstone.feature.settings.presentation.settings.presenter

import app.listing2.LogoutDetailsTrackingInfo
import app.auth.CredentialStore
import app.base.BasePresenter
import com.google.android.gms.common.ConnectionResult
import com.stepstone.base.domain.interactor.SCChangeAlertStatusToPausedUseCase
import com.stepstone.base.domain.interactor.SCChangeAlertStatusToUnpausedUseCase
import com.stepstone.base.domain.interactor.SCListenForAlertPausedEventUseCase
import com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase
import com.stepstone.base.domain.interactor.SCLogOutUseCase
import com.stepstone.base.domain.interactor.SCRemoveFavouritesOnLogoutUseCase
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability
import com.stepstone.feature.settings.domain.interactor.RestartAppUseCase
import app.contract.ListingFlowView
import app.contract.LoginEvents
import app.contract.NotificationHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.log.Logger
import app.data.repository.ConfigRepository
import app.data.repository.PreferencesStorage
import app.data.repository.SessionCookieStore
import app.rx.CallbackCompletableObserver
import app.rx.SubscriberAdapter
import settings.CountrySettingsNavigatorView
import settings.CountrySettingsPresenter
import toothpick.InjectConstructor
import tracking.SettingsPageViewTrackingRepository

@InjectConstructor
class SCCountrySettingsPresenter(
    private val settingsPageViewTrackingRepository: SettingsPageViewTrackingRepository,
    private val sessionUtil: SCSessionUtil,
    private val logOutUseCase: SCLogOutUseCase,
    private val socialSessionRepository: SessionCookieStore,
    private val smartLockRepository: CredentialStore,
    private val preferencesRepository: PreferencesStorage,
    private val localeUtil: SCLocaleUtil,
    private val configRepository: ConfigRepository,
    private val googleApiAvailability: SCGoogleApiAvailability,
    private val backgroundNotificationService: NotificationHelper,
    private val listenForAlertPausedEventUseCase: SCListenForAlertPausedEventUseCase,
    private val listenForLoginEventUseCase: SCListenForLoginEventUseCase,
    private val changeAlertStatusToPausedUseCase: SCChangeAlertStatusToPausedUseCase,
    private val changeAlertStatusToUnpausedUseCase: SCChangeAlertStatusToUnpausedUseCase,
    private val removeFavouritesOnLogoutUseCase: SCRemoveFavouritesOnLogoutUseCase,
    private val restartAppUseCase: RestartAppUseCase
) :
    BasePresenter<CountrySettingsNavigatorView>(), CountrySettingsPresenter {

    // The selected country code, kept here until it is persisted.
    private var pendingCountryCode: String? = null

    /**
     * A SupervisorJob keeps one failed coroutine launched here from cancelling the scope or its
     * other coroutines.
     */
    private val job = SupervisorJob()
    /**
     * Coroutines launched here run on the main dispatcher.
     */
    private val coroutineScope = CoroutineScope(job + Dispatchers.Main)

    private fun unpauseAlerts() {
        // The observer's onComplete clears notifications and navigates, so that step waits until
        // alerts are unpaused.
        changeAlertStatusToUnpausedUseCase.execute(LanguageChangeCompletionObserver())
    }

    private fun clearSmartLockCredentials() {
        smartLockRepository.logout()
    }

    private fun resetUserDataIfNeeded() {
        // Smart Lock credentials are only cleared when Google Play Services is available
        if (configRepository.isCountryConfirmed() && googleApiAvailability.getPlayServicesAvailability() == ConnectionResult.SUCCESS) {
            clearSmartLockCredentials()
        }
        // Runs whether or not the credentials were cleared, because the logged-in path depends on
        // this login subscription to save the country.
        subscribeToLogoutAndLoginChanges()
    }

    private fun stopNotificationsAndRefresh() {
        backgroundNotificationService.removeAll()
        // Navigation is skipped if no view is attached, but notifications are still removed.
        view?.navigateToTarget()
    }

    private fun logOutForCountryChange() {
        // The logout carries a tracking label that marks this logout as caused by a country
        // change.
        logOutUseCase.logOut(
            SCLogOutUseCase.LogoutParams(
                false,
                LogoutDetailsTrackingInfo("country change")
            )
        )
        resetUserDataIfNeeded()
        // The restart is scheduled straight after logout. It does not wait for the login observer
        // to save the country.
        restartApp()
    }

    private fun applyCountryLanguage() {
        changeUserLanguage()
    }

    private fun subscribeToAlertPausedEvents() {
        listenForAlertPausedEventUseCase.execute(AlertPausedEventObserver())
    }

    private fun subscribeToLoginEvents() {
        listenForLoginEventUseCase.execute(LoginEventObserver())
    }

    /**
     * Restarts the app after a delay, in a non-cancellable context.
     */
    private fun restartApp() {
        coroutineScope.launch {
            // Once the block starts, cancelling the scope's job does not interrupt the call. The
            // 5000 argument goes unchanged to the restart use case.
            withContext(NonCancellable) {
                restartAppUseCase.exec(5000)
            }
        }
    }

    private fun persistCountryCode() {
        // With no pending code, nothing is saved and the language and alert steps are skipped.
        pendingCountryCode?.let {
            preferencesRepository.setCountry(it)
            applyCountryLanguage()
        }
    }

    private fun changeUserLanguage() {
        // This reads the country back from preferences, so it must run after setCountry. Otherwise
        // it would get the language of the previous country.
        val defaultLanguage = localeUtil.getLocaleLanguageForCountry(preferencesRepository.getCountry())
        Logger.log("Changing user language to: %s", defaultLanguage)
        preferencesRepository.setLanguage(defaultLanguage.languageCode)
        unpauseAlerts()
    }

    private fun handleSessionState() {
        // Logged-in users save the country later, in LoginEventObserver. Logged-out users save it
        // right here.
        if (sessionUtil.isLoggedIn()) {
            logOutForCountryChange()
        } else {
            socialSessionRepository.logOut()
            // Clears the stored tracking id, which belongs to the old country.
            preferencesRepository.removePreference(MY_STEPSTONE_ID)
            // The country is saved before the restart is scheduled.
            persistCountryCode()
            restartApp()
        }
    }

    private fun subscribeToAlertPausedChanges() {
        changeAlertStatusToPausedUseCase.execute()
    }

    private fun subscribeToLogoutAndLoginChanges() {
        subscribeToLoginEvents()
        // Favourites are handled here as part of logout, next to the login subscription that waits
        // for the logout to finish.
        removeFavouritesOnLogoutUseCase.execute()
    }

    override fun onCountrySelected(newCountryCode: String) {
        pendingCountryCode = newCountryCode
        // The listener is subscribed before the pause is requested, so the paused event cannot be
        // emitted before anyone is listening.
        subscribeToAlertPausedEvents()
        subscribeToAlertPausedChanges()
    }

    override fun trackScreen() {
        settingsPageViewTrackingRepository.trackChooseCountry()
    }

    inner class LoginEventObserver : SubscriberAdapter<LoginEvents.LoginEventResult>() {
        override fun onNext(loginEvent: LoginEvents.LoginEventResult) {
            if (!loginEvent.isLoggedIn) {
                // Disposing on the first logged-out event means the country is saved only once.
                // Logged-in events are ignored and the listener stays active.
                listenForLoginEventUseCase.dispose()
                persistCountryCode()
            }
        }
    }

    inner class AlertPausedEventObserver : SubscriberAdapter<ListingFlowView.Empty>() {
        override fun onNext(event: ListingFlowView.Empty) {
            // Disposing first makes sure only the first paused event starts the session handling.
            listenForAlertPausedEventUseCase.dispose()
            handleSessionState()
        }
    }

    inner class LanguageChangeCompletionObserver : CallbackCompletableObserver() {
        override fun onComplete() {
            stopNotificationsAndRefresh()
        }
    }

    private companion object {
        /**
         * Preference key for the stored tracking id that is removed on the logged-out path.
         */
        const val MY_STEPSTONE_ID = "trackingMyStepstoneId"
    }
}
