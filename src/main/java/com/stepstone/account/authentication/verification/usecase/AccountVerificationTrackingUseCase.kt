/*
 * Sends analytics events for the login page in its continueWithExistEmailView state. Each public
 * method launches a coroutine on the injected scope and returns its Job at once, without waiting
 * for the event to be processed. The coroutine builds an event and hands it to the EventProcessor.
 * The two click events share the same component id, name and state, and differ only in link name
 * and element action. The failure event is a form-validation event instead. All three read the
 * login source inside the coroutine, so the value used is the one current when the coroutine runs.
 */
package com.stepstone.account.authentication.verification.usecase

import app.analytics.login.buildFormValidationEvent
import app.analytics.login.withLoginSource
import app.tracking.tealium2.createLinkEvent
import app.tracking.tealium2.withElementAction
import app.tracking.tealium2.withComponent
import app.tracking.tealium2.withComponentId
import analytics3.LoginSourceRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import tracking3.EventProcessor
import screen.base.BaseAnalyticsEvent
import javax.inject.Inject

class AccountVerificationTrackingUseCase @Inject constructor(
    supportedTrackersProvider: BaseAnalyticsEvent,
    private val trackingEnvironment: EventProcessor,
    private val loginSourceRepository: LoginSourceRepository,
    private val scope: CoroutineScope
) {
    /**
     * Built once at construction and reused by every event this class sends.
     */
    private val supportedTrackers = supportedTrackersProvider.buildConfiguration().tealiumSupportedTrackers

    /**
     * The caller may cancel or join the returned Job, but the event is still queued if the Job is
     * ignored.
     */
    fun trackPasswordLogin(): Job = scope.launch {
        trackingEnvironment.process(
            createLinkEvent(
                linkName = "passwordLoginClick",
                supportedTrackers = supportedTrackers
            )
                .withComponentId("candidateLoginPage")
                .withComponent(
                    name = "candidateLoginPage",
                    state = "continueWithExistEmailView"
                )
                .withElementAction(
                    actioned = "passwordLogin"
                )
                .withLoginSource(
                    value = loginSourceRepository.getLoginSource()
                )
        )
    }

    fun trackResetPassword(): Job = scope.launch {
        trackingEnvironment.process(
            createLinkEvent(
                linkName = "resetPasswordClick",
                supportedTrackers = supportedTrackers
            )
                .withComponentId("candidateLoginPage")
                .withComponent(
                    name = "candidateLoginPage",
                    state = "continueWithExistEmailView"
                )
                .withElementAction(
                    actioned = "resetPassword"
                )
                .withLoginSource(
                    value = loginSourceRepository.getLoginSource()
                )
        )
    }

    /**
     * Unlike the click events, this one carries no component or element action; only the login
     * source and the trackers go in.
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
