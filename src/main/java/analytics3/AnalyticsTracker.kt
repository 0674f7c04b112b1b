/*
 * Declares how app events are reported to analytics. Each tracking call takes the set of
 * TrackerType targets it should reach, while flush takes no arguments.
 */
package analytics3

import tracking3.TrackerType

interface AnalyticsTracker {
    fun trackScreenView(trackers: Set<TrackerType>)
    /**
     * Only account creation, login success and next click give trackers an empty-set default, so
     * callers may leave it out there; the other calls must pass it.
     */
    fun trackAccountCreatedEvent(trackers: Set<TrackerType> = emptySet())
    fun trackLoginFailure(trackers: Set<TrackerType>)
    fun trackError(errorEvent: Throwable, trackers: Set<TrackerType>)
    fun trackEvent(eventName: String, trackers: Set<TrackerType>)
    fun trackLoginSuccess(trackers: Set<TrackerType> = emptySet())
    fun trackSignUp(trackers: Set<TrackerType>)
    fun trackLogout(trackers: Set<TrackerType>)
    fun trackPurchase(trackers: Set<TrackerType>)
    fun flush()
    fun trackSessionStart(trackers: Set<TrackerType>)
    fun trackSessionEnd(trackers: Set<TrackerType>)
    fun trackNextClick(trackers: Set<TrackerType> = emptySet())
}
