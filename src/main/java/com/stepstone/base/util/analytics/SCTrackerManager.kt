/*
 * Keeps a list of trackers and sends tracking commands, log messages, activity lifecycle calls and
 * install referrer data to each tracker that is enabled or unconditional. Two consent flags are
 * stored in shared preferences: app statistics, which defaults to true, and Google tags consent,
 * which defaults to false. Each flag is written first, and then the matching tracker subclasses
 * are enabled or disabled. Trackers get nothing until registerTracker or addTracker has added
 * them. The dispatch, registration and removal methods lock this instance, so they never run at
 * the same time, and many public methods are aliases that forward to one dispatch method.
 */
package com.stepstone.base.util.analytics

import android.app.Activity
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import com.stepstone.base.core.tracking.SCTrackingSessionManager
import com.stepstone.base.core.tracking.command.event.factory.SCLogMessageFactory
import com.stepstone.base.core.tracking.referrer.SCGooglePlayInstallReferrerFetcher
import com.stepstone.base.core.tracking.tracker.BaseTracker
import tracking4.AbstractTrackingReporter
import app.log.Logger
import settings.SettingsRepository
import tracking3.TrackerType
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCTrackerManager @Inject constructor(
    private val preferencesRepository: SCSharedPreferencesRepository,
    private val logMessageFactory: SCLogMessageFactory,
    private val trackingSessionManager: SCTrackingSessionManager,
    private val googlePlayInstallReferrerFetcher: SCGooglePlayInstallReferrerFetcher,
    private val excludedTrackerChecker: GTExcludedTrackerChecker
) : SettingsRepository {

    /**
     * Trackers are called in the order they were registered. registerTracker accepts duplicates;
     * only addTracker rejects a class that is already present.
     */
    private val trackers: MutableList<BaseTracker> = mutableListOf()

    private fun setAppStatisticsEnabled(isEnabled: Boolean) {
        // The key must match the one read in isAppStatisticsEnabled, or the stored choice is lost.
        preferencesRepository.putBoolean("appStatisticsEnabled", isEnabled)
    }

    private fun setGoogleTagsConsentGranted(isEnabled: Boolean) {
        preferencesRepository.putBoolean("googleTagsConsentGranted", isEnabled)
    }

    // A tracker receives events when it is enabled or runs unconditionally
    private fun isTrackerActive(tracker: BaseTracker): Boolean =
        tracker.isEnabled || tracker.isUnconditional

    /**
     * Returns true when nothing is stored, so anonymous statistics stay on until
     * disableAnonymousDataTracking runs.
     */
    override fun isAppStatisticsEnabled(): Boolean =
        preferencesRepository.getBooleanOrDefault("appStatisticsEnabled", true)

    /**
     * Returns false when nothing is stored, so identifying tracking needs an explicit
     * enableIdentifyingDataTracking call.
     */
    fun isGoogleTagsConsentGranted(): Boolean =
        preferencesRepository.getBooleanOrDefault("googleTagsConsentGranted", false)

    override fun enableIdentifyingDataTracking() {
        // The flag is stored even when no GoogleTagsConsentTracker is registered yet. Only
        // trackers in the list at this moment are enabled; registerTracker does not apply the
        // stored flag to trackers added later.
        setGoogleTagsConsentGranted(true)
        trackers.filterIsInstance<BaseTracker.GoogleTagsConsentTracker>()
            .forEach { it.enable() }
        Logger.info("Identifying data tracking enabled")
    }

    override fun disableAnonymousDataTracking() {
        // Only AppStatisticsTracker instances are disabled. Other trackers keep receiving events,
        // because isTrackerActive also passes unconditional ones.
        setAppStatisticsEnabled(false)
        trackers.filterIsInstance<BaseTracker.AppStatisticsTracker>()
            .forEach { it.disable() }
        Logger.info("Anonymous data tracking disabled")
    }

    override fun disableIdentifyingDataTracking() {
        setGoogleTagsConsentGranted(false)
        trackers.filterIsInstance<BaseTracker.GoogleTagsConsentTracker>()
            .forEach { it.disable() }
        Logger.info("Identifying data tracking disabled")
    }

    override fun disableTrackers() {
        // Applies to every registered tracker whatever its type and leaves both stored consent
        // flags untouched.
        trackers.forEach { it.setTrackingEnabled(false) }
    }

    override fun enableTrackers() {
        trackers.forEach { it.setTrackingEnabled(true) }
    }

    override fun enableAnonymousDataTracking() {
        setAppStatisticsEnabled(true)
        trackers.filterIsInstance<BaseTracker.AppStatisticsTracker>()
            .forEach { it.enable() }
        Logger.info("Anonymous data tracking enabled")
    }

    @Synchronized
    fun executeOnAllTrackers(trackerCommand: AbstractTrackingReporter) {
        // Inactive trackers are skipped without notice. For example, with three registered
        // trackers of which one is disabled and not unconditional, only two receive the command.
        trackers
            .filter(::isTrackerActive)
            .forEach { it.execute(trackerCommand) }
    }

    @Synchronized
    fun executeOnIncludedTrackers(
        trackerCommand: AbstractTrackingReporter,
        globalTrackingExcludedTrackers: Set<TrackerType>
    ) {
        // The activity filter runs first. excludedTrackerChecker then decides for each remaining
        // tracker, using the given set, whether it takes part.
        trackers
            .filter(::isTrackerActive)
            .filter { excludedTrackerChecker.isTrackerIncluded(globalTrackingExcludedTrackers, it) }
            .forEach { it.execute(trackerCommand) }
    }

    @Synchronized
    fun sendLogMessage(logMessage: String) {
        // The factory wraps the text into a command, which goes to all active trackers with no
        // exclusion set. Calling executeOnAllTrackers re-enters the lock this thread already
        // holds.
        executeOnAllTrackers(logMessageFactory.create(logMessage))
    }

    @Synchronized
    fun notifyActivityCreated(activity: Activity) {
        trackers
            .filter(::isTrackerActive)
            .forEach { it.onActivityCreated(activity) }
    }

    @Synchronized
    fun notifyActivityStarted(activity: Activity) {
        trackers
            .filter(::isTrackerActive)
            .forEach { it.onActivityStarted(activity) }
    }

    @Synchronized
    fun notifyActivityResumed(activity: Activity) {
        trackers
            .filter(::isTrackerActive)
            .forEach { it.onActivityResumed(activity) }
        // Called after the trackers have handled the resume, so the session's last activity time
        // is set on every resume.
        trackingSessionManager.updateLastActivityTime()
    }

    @Synchronized
    fun notifyActivityPaused(activity: Activity) {
        trackers
            .filter(::isTrackerActive)
            .forEach { it.onActivityPaused(activity) }
        // The session is refreshed after the trackers have seen the pause.
        trackingSessionManager.refreshSession()
    }

    @Synchronized
    fun notifyActivityStopped(activity: Activity) {
        trackers
            .filter(::isTrackerActive)
            .forEach { it.onActivityStopped(activity) }
    }

    @Synchronized
    fun notifyActivityDestroyed(activity: Activity) {
        trackers
            .filter(::isTrackerActive)
            .forEach { it.onActivityDestroyed(activity) }
    }

    /**
     * The callback walks the tracker list under this object's lock, so it cannot run
     * alongside a registration or a command.
     */
    fun fetchReferrerDetails() {
        // Activity is checked when the model arrives, not when the fetch starts, so only trackers
        // active at delivery time receive it.
        googlePlayInstallReferrerFetcher.fetchInstallReferrer { model ->
            synchronized(this@SCTrackerManager) {
                trackers
                    .filter(::isTrackerActive)
                    .forEach { it.onReferrerReceived(model) }
            }
        }
    }

    // The names the callers use for the commands and log messages above.
    fun track(trackerCommand: AbstractTrackingReporter) = executeOnAllTrackers(trackerCommand)

    fun trackEvent(trackerCommand: AbstractTrackingReporter) = executeOnAllTrackers(trackerCommand)

    fun trackPageView(trackerCommand: AbstractTrackingReporter) = executeOnAllTrackers(trackerCommand)

    fun trackView(trackerCommand: AbstractTrackingReporter) = executeOnAllTrackers(trackerCommand)

    /**
     * This overload takes an exclusion set and, like trackExcluding, goes through
     * executeOnIncludedTrackers.
     */
    fun trackView(trackerCommand: AbstractTrackingReporter, excludedTrackers: Set<TrackerType>) =
        executeOnIncludedTrackers(trackerCommand, excludedTrackers)

    fun trackExcluding(trackerCommand: AbstractTrackingReporter, excludedTrackers: Set<TrackerType>) =
        executeOnIncludedTrackers(trackerCommand, excludedTrackers)

    fun log(logMessage: String) = sendLogMessage(logMessage)

    fun logMessage(logMessage: String) = sendLogMessage(logMessage)

    fun logBreadcrumb(logMessage: String) = sendLogMessage(logMessage)

    fun leaveBreadcrumb(logMessage: String) = sendLogMessage(logMessage)

    fun onActivityCreated(activity: Activity) = notifyActivityCreated(activity)

    fun onActivityStarted(activity: Activity) = notifyActivityStarted(activity)

    fun onActivityResumed(activity: Activity) = notifyActivityResumed(activity)

    fun onActivityPaused(activity: Activity) = notifyActivityPaused(activity)

    fun onActivityStopped(activity: Activity) = notifyActivityStopped(activity)

    fun onActivityDestroyed(activity: Activity) = notifyActivityDestroyed(activity)

    @Synchronized
    fun registerTracker(tracker: BaseTracker) {
        trackers += tracker
        if (isTrackerActive(tracker)) {
            // trackVisit fires only here, once, and only if the tracker is active at registration.
            // A tracker enabled later never gets it from this class.
            tracker.trackVisit()
        }
    }

    /**
     * Registers [tracker] unless a tracker of the same class is registered already, so a repeated
     * reconfiguration does not add it twice.
     */
    @Synchronized
    fun addTracker(tracker: BaseTracker) {
        // Matches the exact runtime class, so a subclass instance counts as different.
        // removeTracker, by contrast, also matches subclasses.
        if (trackers.none { it.javaClass == tracker.javaClass }) {
            registerTracker(tracker)
        }
    }

    /**
     * Unregisters every tracker of [trackerClass]; it gets no further commands or lifecycle calls.
     */
    @Synchronized
    fun removeTracker(trackerClass: Class<out BaseTracker>) {
        // Does nothing when no registered tracker is an instance of trackerClass.
        trackers.removeAll { trackerClass.isInstance(it) }
    }
}
