/*
 * Sends one analytics link event reporting that the complete-your-details view of the candidate
 * login page is visible. The tracker set is fixed when the object is built. The login source is
 * read inside the launched coroutine, so each event carries the source current at send time. The
 * returned Job lets a caller wait for or cancel the send.
 */
package com.stepstone.account.authentication.registration.usecase

import analytics3.LoginSourceRepository
import app.analytics.login.withLoginSource
import app.tracking.tealium2.createLinkEvent
import app.tracking.tealium2.withComponent
import app.tracking.tealium2.withComponentId
import app.tracking.tealium2.withElementAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import screen.base.BaseAnalyticsEvent
import tracking3.EventProcessor
import tracking3.TrackerType
import javax.inject.Inject

class RegistrationTrackingUseCase @Inject constructor(

    supportedTrackersProvider: BaseAnalyticsEvent,

    private val trackingEnvironment: EventProcessor,

    private val loginSourceRepository: LoginSourceRepository,

    private val scope: CoroutineScope,

    ) {
    /**
     * This runs once, in the constructor, so every event from this instance goes to the same
     * tracker set.
     */
    private val supportedTrackers: Set<TrackerType> =
        supportedTrackersProvider.buildConfiguration().tealiumSupportedTrackers


    fun trackRegistrationVisible(): Job = scope.launch {
        trackingEnvironment.process(
            createLinkEvent(
                "componentVisible",
                supportedTrackers = supportedTrackers,
            )
                .withComponentId("candidateLoginPage")
                .withComponent("candidateLoginPage", "completeYourDetailsView")
                .withElementAction("component", "visible")
                .withLoginSource(loginSourceRepository.getLoginSource())
        )
    }
}
