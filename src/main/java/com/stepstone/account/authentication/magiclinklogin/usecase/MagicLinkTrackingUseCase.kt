/*
 * Builds analytics link events for the existing-email view of the candidate login page and passes
 * them to the event processor. Each public track method launches a coroutine in the injected scope
 * and returns its Job straight away, so events are processed asynchronously. All events share the
 * supported trackers, which are read once at construction. Each event also carries the login
 * source, which is read from the repository inside the launched coroutine when the event is built.
 */
package com.stepstone.account.authentication.magiclinklogin.usecase

import analytics3.LoginSourceRepository
import app.analytics.login.withLoginSource
import app.tracking.tealium2.createLinkEvent
import app.tracking.tealium2.withComponent
import app.tracking.tealium2.withComponentId
import app.tracking.tealium2.withElementAction
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import screen.base.BaseAnalyticsEvent
import tracking3.EventProcessor

class MagicLinkTrackingUseCase @Inject constructor(
    supportedTrackersProvider: BaseAnalyticsEvent,
    private val trackingEnvironment: EventProcessor,
    private val loginSourceRepository: LoginSourceRepository,
    private val scope: CoroutineScope,
) {
    /**
     * Computed once when the use case is created and reused by every event.
     */
    private val supportedTrackers = supportedTrackersProvider.buildConfiguration().tealiumSupportedTrackers

    /**
     * Shared by the mailbox and password clicks, which differ only in link name and element
     * action.
     */
    private fun buildEvent(
        linkName: String,
        elementActioned: String,
    ) = createLinkEvent(
        linkName,
        supportedTrackers = supportedTrackers,
    ).withComponentId("candidateLoginPage")
        .withComponent("candidateLoginPage", "existingEmailView")
        .withElementAction(elementActioned)
        .withLoginSource(
            value = loginSourceRepository.getLoginSource(),
        )

    fun trackOpenMailbox() = scope.launch {
        val event = buildEvent(
            linkName = "checkYourMailboxClick",
            elementActioned = "checkYourMailbox",
        )
        trackingEnvironment.process(
            event = event,
        )
    }

    fun trackMagicLinkVisible() = scope.launch {
        // Built inline instead of through buildEvent because withElementAction takes two values
        // here.
        val event = createLinkEvent(
            "componentVisible",
            supportedTrackers = supportedTrackers,
        ).withComponentId("candidateLoginPage")
            .withComponent("candidateLoginPage", "existingEmailView")
            .withElementAction("component", "visible")
            .withLoginSource(
                value = loginSourceRepository.getLoginSource(),
            )

        trackingEnvironment.process(
            event = event,
        )
    }

    fun trackPasswordLogin() = scope.launch {
        val event = buildEvent(
            linkName = "typePasswordClick",
            elementActioned = "typePassword",
        )
        trackingEnvironment.process(
            event = event,
        )
    }
}
