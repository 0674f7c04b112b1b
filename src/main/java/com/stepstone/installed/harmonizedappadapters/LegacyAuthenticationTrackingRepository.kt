package com.stepstone.installed.harmonizedappadapters

import analytics3.AnalyticsTracker
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.analytics.command.event.factory.SCEventFactory
import com.stepstone.base.util.analytics.command.pageview.factory.SCPageViewFactory
import com.stepstone.feature.login.util.analytics.command.event.LoginEventFactory
import session.isSessionExpiredError
import tracking3.TrackerType
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LegacyAuthenticationTrackingRepository @Inject constructor(
    private val trackerManager: SCTrackerManager,
    private val loginEventFactory: LoginEventFactory,
    private val scEventFactory: SCEventFactory,
    private val scPageViewFactory: SCPageViewFactory
) : AnalyticsTracker {
    /**
     * Every tracking method except flush skips the trackers listed in
     * globalTrackingExcludedTrackers.
     */
    override fun trackScreenView(globalTrackingExcludedTrackers: Set<TrackerType>) {
        trackerManager.trackExcluding(loginEventFactory.createScreenViewEvent(), globalTrackingExcludedTrackers)
    }

    override fun trackAccountCreatedEvent(globalTrackingExcludedTrackers: Set<TrackerType>) {
        trackerManager.trackExcluding(loginEventFactory.createAccountCreatedEvent(), globalTrackingExcludedTrackers)
    }

    override fun trackLoginFailure(globalTrackingExcludedTrackers: Set<TrackerType>) {
        trackerManager.trackExcluding(
            scPageViewFactory.createLoginFailurePageView(isListingFilterApplied = null),
            globalTrackingExcludedTrackers
        )
    }

    /**
     * Session expiry errors are recorded as "authenticate_failure"; any other throwable becomes
     * the generic "error".
     */
    override fun trackError(failureType: Throwable, globalTrackingExcludedTrackers: Set<TrackerType>) {
        trackerManager.trackExcluding(
            scEventFactory.createErrorEvent(
                if (failureType.isSessionExpiredError()) {
                    "authenticate_failure"
                } else {
                    "error"
                }
            ),
            globalTrackingExcludedTrackers
        )
    }

    /**
     * A non-blank email marks the page view as a guest user; an empty or whitespace-only email
     * marks it as not a guest.
     */
    override fun trackEvent(email: String, globalTrackingExcludedTrackers: Set<TrackerType>) {
        trackerManager.trackExcluding(
            event = scPageViewFactory.createLoginPageView(isGuestUser = !email.isBlank()),
            globalTrackingExcludedTrackers
        )
    }

    override fun trackLoginSuccess(globalTrackingExcludedTrackers: Set<TrackerType>) {
        trackerManager.trackExcluding(loginEventFactory.createLoginSuccessEvent(), globalTrackingExcludedTrackers)
    }

    override fun trackSignUp(globalTrackingExcludedTrackers: Set<TrackerType>) {
        trackerManager.trackExcluding(scEventFactory.createSignUpEvent(), globalTrackingExcludedTrackers)
    }

    override fun trackLogout(globalTrackingExcludedTrackers: Set<TrackerType>) {
        trackerManager.trackExcluding(scEventFactory.createLogoutEvent(), globalTrackingExcludedTrackers)
    }

    override fun trackPurchase(globalTrackingExcludedTrackers: Set<TrackerType>) {
        trackerManager.trackExcluding(scPageViewFactory.createPurchasePageView(), globalTrackingExcludedTrackers)
    }

    /**
     * Sends the default page view to all trackers, since no exclusion set is given here.
     */
    override fun flush() {
        trackerManager.track(scPageViewFactory.createDefaultPageView())
    }

    override fun trackSessionStart(globalTrackingExcludedTrackers: Set<TrackerType>) {
        trackerManager.trackExcluding(scPageViewFactory.createSessionStartPageView(), globalTrackingExcludedTrackers)
    }

    override fun trackSessionEnd(globalTrackingExcludedTrackers: Set<TrackerType>) {
        trackerManager.trackExcluding(loginEventFactory.createSessionEndEvent(), globalTrackingExcludedTrackers)
    }

    override fun trackNextClick(globalTrackingExcludedTrackers: Set<TrackerType>) {
        trackerManager.trackExcluding(loginEventFactory.createNextClickEvent(), globalTrackingExcludedTrackers)
    }
}
