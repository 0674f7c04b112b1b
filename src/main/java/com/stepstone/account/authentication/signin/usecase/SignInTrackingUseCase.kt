/*
 * Sends sign-in analytics events to an EventProcessor. Each track method launches a coroutine in
 * the injected scope and builds a view or link event limited to the trackers chosen at
 * construction. It then attaches the login source from LoginSourceRepository and passes the event
 * to the processor. That source is read inside the coroutine, so the value sent is the one current
 * when the coroutine runs. Every method returns the launched Job.
 */
package com.stepstone.account.authentication.signin.usecase

import analytics3.LoginSourceRepository
import app.analytics.login.withLoginMethod
import app.analytics.login.withLoginSource
import app.tracking.tealium2.createLinkEvent
import app.tracking.tealium2.createViewEvent
import app.tracking.tealium2.withComponent
import app.tracking.tealium2.withComponentId
import app.tracking.tealium2.withDataLayerTriggered
import app.tracking.tealium2.withElementAction
import app.tracking.tealium2.withEventNames
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import screen.base.BaseAnalyticsEvent
import tracking3.EventProcessor
import tracking3.TrackerType
import javax.inject.Inject

class SignInTrackingUseCase @Inject constructor(
    supportedTrackersProvider: BaseAnalyticsEvent,
    private val trackingEnvironment: EventProcessor,
    private val loginSourceRepository: LoginSourceRepository,
    private val scope: CoroutineScope,
) {
    /**
     * Computed once at construction from the provider's build configuration, so every later event
     * uses this same tracker set.
     */
    private val supportedTrackers: Set<TrackerType> = supportedTrackersProvider.buildConfiguration().tealiumSupportedTrackers

    /**
     * View event for the candidate login page, marked as data-layer-triggered.
     */
    fun trackLoginVisible() = scope.launch {
        createViewEvent(
            pageName = "candidateLoginPage",
            supportedTrackers = supportedTrackers,
        )
            .withDataLayerTriggered(true)
            .withLoginSource(loginSourceRepository.getLoginSource())
            .let {
                trackingEnvironment.process(it)
            }
    }

    /**
     * Link event for the "next" click in the continue-with-email view, reported under the login
     * page component.
     */
    fun trackEmailExistenceChecked() = scope.launch {
        createLinkEvent(
            linkName = "continueWithEmailNextClick",
            supportedTrackers = supportedTrackers,
        )
            .withComponentId(componentId = "candidateLoginPage")
            .withComponent(
                name = "candidateLoginPage",
                state = "continueWithEmailView",
            )
            .withElementAction(actioned = "continueWithEmailNext")
            .withLoginSource(loginSourceRepository.getLoginSource())
            .let {
                trackingEnvironment.process(it)
            }
    }

    /**
     * The link name and element action both come from the chosen SignInAction, so each option
     * reports its own labels. They share the landing-view component state.
     */
    fun trackContinueWithLoginOption(loginOption: SignInAction) = scope.launch {
        createLinkEvent(
            linkName = loginOption.clickEventName,
            supportedTrackers = supportedTrackers,
        )
            .withComponentId(componentId = "candidateLoginPage")
            .withComponent(
                name = "candidateLoginPage",
                state = "candidateLoginLandingView",
            )
            .withElementAction(actioned = loginOption.eventName)
            .withLoginSource(loginSourceRepository.getLoginSource())
            .let {
                trackingEnvironment.process(it)
            }
    }

    /**
     * Generic "view" page event tagged with the candidateLogin event name, with the provider's
     * name recorded as the login method.
     */
    fun trackSocialLogin(socialLogin: SignInAction.ProviderAction) = scope.launch {
        createViewEvent(
            pageName = "view",
            supportedTrackers = supportedTrackers,
        )
            .withDataLayerTriggered(true)
            .withEventNames(eventNames = listOf("candidateLogin"))
            .withLoginMethod(value = socialLogin.providerName)
            .withLoginSource(loginSourceRepository.getLoginSource())
            .let {
                trackingEnvironment.process(it)
            }
    }
}
