/*
 * Sets up the tracker manager at startup. Trackers are wrapped in Lazy providers and built only
 * when registered, which depends on feature flags for Adjust, SSA and Facebook. After the core set
 * is added, the manager's consent and statistics state decides whether tracking is switched on,
 * then the referrer fetch runs.
 */
package com.stepstone.base.util.analytics

import com.stepstone.base.core.tracking.tracker.AdobeAnalyticsTracker
import com.stepstone.base.core.tracking.tracker.FacebookAnalyticsTracker
import com.stepstone.base.core.tracking.tracker.FirebasePerformanceTracker
import com.stepstone.base.core.tracking.tracker.SCAdjustTracker
import com.stepstone.base.core.tracking.tracker.SCCrashlyticsTracker
import com.stepstone.base.core.tracking.tracker.SCFirebaseAnalyticsTracker
import com.stepstone.base.core.tracking.tracker.SCSSATracker

import javax.inject.Inject

import app.contract.FeatureFlags

import app.experiments.FeatureFlag

import toothpick.Lazy

/**
 * Through Lazy, trackers whose feature flag is off are never created, because get() is reached
 * only on the path that registers them.
 */
internal class SCTrackerConfigurator @Inject constructor(
    private val featureResolver: FeatureFlags,
    private val crashlyticsTracker: Lazy<SCCrashlyticsTracker>,
    private val adobeAnalyticsTracker: Lazy<AdobeAnalyticsTracker>,
    private val adjustTracker: Lazy<SCAdjustTracker>,
    private val ssaTracker: Lazy<SCSSATracker>,
    private val firebaseAnalyticsTracker: Lazy<SCFirebaseAnalyticsTracker>,
    private val firebasePerformanceTracker: Lazy<FirebasePerformanceTracker>,
    private val facebookAnalyticsTracker: Lazy<FacebookAnalyticsTracker>
) {


    /**
     * Switches tracking on for every registered tracker.
     */
    private fun initTrackers(trackerManager: SCTrackerManager) {
        with(trackerManager) {
            enableTrackers()
        }
    }

    /**
     * True when either app statistics or Google tags consent is on in the manager.
     */
    private fun needsInit(trackerManager: SCTrackerManager) =
        trackerManager.isAppStatisticsEnabled() || trackerManager.isGoogleTagsConsentGranted()

    /**
     * Order matters here: the core trackers are added first, then they may be initialized and
     * started. Facebook is added only after that step, so it is never initialized here, and the
     * install referrer is fetched last, once every tracker can receive it.
     */
    fun registerTrackers(trackerManager: SCTrackerManager) = trackerManager.run {

        // Read once before registration and used only in the init decision below.
        val googleTagsConsentRequired = featureResolver.isEnabled(FeatureFlag.GOOGLE_TAGS_CONSENT_REQUIRED)
        registerTracker(crashlyticsTracker.get())
        registerTracker(adobeAnalyticsTracker.get())


        if (featureResolver.isEnabled(FeatureFlag.ADJUST_TRACKING)) {
            registerTracker(adjustTracker.get())
        }
        if (featureResolver.isEnabled(FeatureFlag.SSA_TRACKING)) {
            registerTracker(ssaTracker.get())
        }

        registerTracker(firebasePerformanceTracker.get())
        registerTracker(firebaseAnalyticsTracker.get())

        // Cases: consent granted means init whatever the flag. Consent not granted with the flag
        // off means init only if needsInit holds, which here means statistics are enabled. With
        // the flag on and no consent, nothing is enabled.
        when {
            isGoogleTagsConsentGranted() -> {
                initTrackers(trackerManager)
            }
            !googleTagsConsentRequired && needsInit(trackerManager) -> {
                // this is the same manager as trackerManager inside run, so both branches do the
                // same work.
                initTrackers(this)
            }
            else -> {
                //nothing
            }
        }

        if (featureResolver.isEnabled(FeatureFlag.FACEBOOK_TRACKING)) {
            registerTracker(facebookAnalyticsTracker.get())
        }
        fetchReferrerDetails()
    }
}
