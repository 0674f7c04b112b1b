/*
 * Finishes a successful sign-in or registration: execute runs a fixed sequence of side effects on
 * the IO dispatcher and reports the outcome as a Result instead of throwing. The order is haptic
 * feedback, a user-info fetch awaited from an Rx source, navigation home, scheduling the
 * inactivity notification, and finally analytics, which also saves the login method. The helpers
 * share no state, and the AuthRequest is used only to choose the login method and the event.
 */
package com.stepstone.feature.login.domain.interactor

import analytics3.AnalyticsTracker
import app.auth2.AuthRequest
import app.auth2.FacebookAuthRequest
import app.auth2.GoogleAuthRequest
import app.auth2.RegisterRequest
import app.auth2.PasswordSignInRequest
import com.stepstone.base.domain.interactor.ScheduleInactivityNotificationUseCase
import com.stepstone.base.util.HapticFeedback
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import app.contract.ScreenNavigator
import app.data.repository.AuthenticationRepository
import app.data.repository.LoginAnalytics
import app.data.repository.PreferencesStorage

internal class LoginUseCase @Inject constructor(
    private val trackingRepository: AnalyticsTracker,
    private val userDataSynchronisationProxy: LoginAnalytics,
    private val preferencesRepository: PreferencesStorage,
    private val scheduleInactivityNotificationUseCase: ScheduleInactivityNotificationUseCase,
    private val sessionRepository: AuthenticationRepository,
    private val sendBroadcastService: ScreenNavigator,
    private val haptics: HapticFeedback
) {

    suspend fun execute(authCredentials: AuthRequest) = withContext(Dispatchers.IO) {
        // runCatching stops at the first step that throws and returns it as a failure, so a failed
        // user-info fetch means no navigation, notification or tracking.
        runCatching {
            hapticFeedback()
            synchronizeUserData()
            sendBroadcast()
            scheduleInactivityNotification()
            trackLogin(authCredentials)
        }
    }

    /**
     * Register and password requests both map to DEFAULT, and with no else branch this compiles
     * only while these four types cover every AuthRequest.
     */
    private fun resolveLoginType(authCredentials: AuthRequest) = when (authCredentials) {
        is FacebookAuthRequest -> AuthenticationRepository.LoginMethod.FACEBOOK
        is GoogleAuthRequest -> AuthenticationRepository.LoginMethod.GOOGLE
        is PasswordSignInRequest -> AuthenticationRepository.LoginMethod.DEFAULT
        is RegisterRequest -> AuthenticationRepository.LoginMethod.DEFAULT
    }

    private fun trackLogin(authCredentials: AuthRequest) {
        preferencesRepository.removePreference("trackingMyStepstoneId")
        sessionRepository.saveLoginMethod(resolveLoginType(authCredentials))
        when (authCredentials) {
            is RegisterRequest -> trackingRepository.trackAccountCreatedEvent()
            else -> trackingRepository.trackLoginSuccess()
        }
    }

    private fun hapticFeedback() {
        haptics.performLightHapticFeedback()
    }

    private fun scheduleInactivityNotification() {
        scheduleInactivityNotificationUseCase.execute()
    }

    private fun sendBroadcast() {
        sendBroadcastService.openHome()
    }

    private suspend fun synchronizeUserData() {
        userDataSynchronisationProxy.getUserInfo().await()
    }
}
