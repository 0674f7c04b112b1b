package com.stepstone.account.authentication.verification.usecase

import loginevents.buildFormValidationEvent
import loginevents.withLoginSource
import clickevents.createClickEvent
import clickevents.withAction
import clickevents.withComponent
import clickevents.withComponentId
import analytics3.LoginSourceRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import tracking3.EventProcessor
import screen.base.BaseAnalyticsEvent
import javax.inject.Inject

/**
 * Each method fires one event in the injected scope and returns its Job, so callers may await it
 * or ignore it.
 */
class AccountVerificationTrackingUseCase @Inject constructor(
    supportedTrackersProvider: BaseAnalyticsEvent,
    private val trackingEnvironment: EventProcessor,
    private val loginSourceRepository: LoginSourceRepository,
    private val scope: CoroutineScope
) {
    /**
     * The tracker list is read once, at construction, and shared by every event below.
     */
    private val supportedTrackers = supportedTrackersProvider.provideTrackers().supportedTrackers

    /**
     * The login source is read inside the coroutine, so the event carries its value when it is
     * sent, not when this is called.
     */
    fun trackPasswordLogin(): Job = scope.launch {
        trackingEnvironment.process(
            createClickEvent(
                clickEvent = "passwordLoginClick",
                supportedTrackers = supportedTrackers
            )
                .withComponentId("candidateLoginPage")
                .withComponent(
                    componentId = "candidateLoginPage",
                    componentName = "continueWithExistEmailView"
                )
                .withAction(
                    uiAction = "passwordLogin"
                )
                .withLoginSource(
                    loginSource = loginSourceRepository.getLoginSource()
                )
        )
    }

    /**
     * Same component and login source as the password-login event; only the click name and the
     * action differ.
     */
    fun trackResetPassword(): Job = scope.launch {
        trackingEnvironment.process(
            createClickEvent(
                clickEvent = "resetPasswordClick",
                supportedTrackers = supportedTrackers
            )
                .withComponentId("candidateLoginPage")
                .withComponent(
                    componentId = "candidateLoginPage",
                    componentName = "continueWithExistEmailView"
                )
                .withAction(
                    uiAction = "resetPassword"
                )
                .withLoginSource(
                    loginSource = loginSourceRepository.getLoginSource()
                )
        )
    }

    /**
     * A sign-in failure is reported as a form-validation event, not a click event.
     */
    fun trackSignInFailure(): Job = scope.launch {
        trackingEnvironment.process(
            buildFormValidationEvent(
                loginSource = loginSourceRepository.getLoginSource(),
                supportedTrackers = supportedTrackers
            )
        )
    }
}
