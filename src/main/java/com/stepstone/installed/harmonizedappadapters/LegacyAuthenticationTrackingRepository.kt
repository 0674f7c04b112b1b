/*
 * Turns authentication analytics calls into login events and page views sent through
 * SCTrackerManager. Each method picks one event from LoginEventFactory, SCEventFactory or
 * SCPageViewFactory and sends it immediately. Every method except flush forwards the caller's
 * globalTrackingExcludedTrackers to trackExcluding, so the listed tracker types skip that event.
 * Only flush uses trackView without an exclusion set. The constructor is internal, so code outside
 * this module gets an instance through injection.
 */
package com.stepstone.installed.harmonizedappadapters

import analytics3.AnalyticsTracker
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.analytics.command.event.factory.SCEventFactory
import com.stepstone.base.util.analytics.command.pageview.factory.SCPageViewFactory
import com.stepstone.feature.login.util.analytics.command.event.LoginEventFactory
import app.session.isSessionExpiredError
import tracking3.TrackerType
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance serves every injection point. It holds no mutable state, so calls share only the
 * injected collaborators.
 */
@Singleton
class LegacyAuthenticationTrackingRepository @Inject internal constructor(
    private val trackerManager: SCTrackerManager,
    private val loginEventFactory: LoginEventFactory,
    private val scEventFactory: SCEventFactory,
    private val scPageViewFactory: SCPageViewFactory
) : AnalyticsTracker {
    override fun trackScreenView(globalTrackingExcludedTrackers: Set<TrackerType>) {
        // The exclusion set is passed on unchanged, and the skip event comes from
        // LoginEventFactory.
        trackerManager.trackExcluding(loginEventFactory.createLoginSkipEvent(), globalTrackingExcludedTrackers)
    }

    override fun trackAccountCreatedEvent(globalTrackingExcludedTrackers: Set<TrackerType>) {
        trackerManager.trackExcluding(loginEventFactory.createLoginSourceEvent(), globalTrackingExcludedTrackers)
    }

    override fun trackLoginFailure(globalTrackingExcludedTrackers: Set<TrackerType>) {
        // The entry-source page view is built with appEntrySource set to null.
        trackerManager.trackExcluding(
            scPageViewFactory.createEntrySourceView(appEntrySource = null),
            globalTrackingExcludedTrackers
        )
    }

    override fun trackError(failureType: Throwable, globalTrackingExcludedTrackers: Set<TrackerType>) {
        // The failure label is chosen by the throwable. One recognised by isSessionExpiredError
        // gives "authenticate_failure", and any other throwable gives "error".
        trackerManager.trackExcluding(
            scEventFactory.createLoginFailedEvent(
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
     * A non-blank email marks the login page view as having its email prefilled; an empty or
     * whitespace-only email marks it as not prefilled.
     */
    override fun trackEvent(email: String, globalTrackingExcludedTrackers: Set<TrackerType>) {
        trackerManager.trackExcluding(
            scPageViewFactory.createEmailPrefilledView(emailPrefilled = !email.isBlank()),
            globalTrackingExcludedTrackers
        )
    }

    override fun trackLoginSuccess(globalTrackingExcludedTrackers: Set<TrackerType>) {
        // Login success is sent as the generic login event from SCEventFactory, not from
        // LoginEventFactory.
        trackerManager.trackExcluding(scEventFactory.createLoginEvent(), globalTrackingExcludedTrackers)
    }

    override fun trackSignUp(globalTrackingExcludedTrackers: Set<TrackerType>) {
        trackerManager.trackExcluding(scEventFactory.createJobMatchEvent(), globalTrackingExcludedTrackers)
    }

    override fun trackLogout(globalTrackingExcludedTrackers: Set<TrackerType>) {
        // This sends the job-search event from SCEventFactory, filtered by the given exclusion
        // set.
        trackerManager.trackExcluding(scEventFactory.createJobSearchEvent(), globalTrackingExcludedTrackers)
    }

    override fun trackPurchase(globalTrackingExcludedTrackers: Set<TrackerType>) {
        // A purchase is reported as the native registration page view.
        trackerManager.trackExcluding(scPageViewFactory.createNativeRegistrationView(), globalTrackingExcludedTrackers)
    }

    /**
     * Sent when a password reset is requested: the retrieve-password page view, to all trackers,
     * since no exclusion set is given here.
     */
    override fun flush() {
        trackerManager.trackView(scPageViewFactory.createRetrievePasswordView())
    }

    override fun trackSessionStart(globalTrackingExcludedTrackers: Set<TrackerType>) {
        // A session start sends the magic-link login page view.
        trackerManager.trackExcluding(scPageViewFactory.createMagicLinkLoginView(), globalTrackingExcludedTrackers)
    }

    override fun trackSessionEnd(globalTrackingExcludedTrackers: Set<TrackerType>) {
        // A session end sends the login-cancel event from LoginEventFactory.
        trackerManager.trackExcluding(loginEventFactory.createLoginCancelEvent(), globalTrackingExcludedTrackers)
    }

    override fun trackNextClick(globalTrackingExcludedTrackers: Set<TrackerType>) {
        // A next click sends the login-failure event from LoginEventFactory, with the same
        // exclusions applied.
        trackerManager.trackExcluding(loginEventFactory.createLoginFailureEvent(), globalTrackingExcludedTrackers)
    }
}
