/*
 * Decides whether a tracker should receive events, given a set of excluded tracker types. Five
 * known tracker classes map to a TrackerType and are checked against the set. Any other tracker is
 * always treated as included.
 */
package com.stepstone.base.util.analytics

import com.stepstone.base.core.tracking.tracker.AdobeAnalyticsTracker
import com.stepstone.base.core.tracking.tracker.BaseTracker
import com.stepstone.base.core.tracking.tracker.FacebookAnalyticsTracker
import com.stepstone.base.core.tracking.tracker.SCAdjustTracker
import com.stepstone.base.core.tracking.tracker.SCFirebaseAnalyticsTracker
import com.stepstone.base.core.tracking.tracker.SCSSATracker
import tracking3.TrackerType

import javax.inject.Inject

class GTExcludedTrackerChecker @Inject constructor() {

    /**
     * Returns null for tracker classes outside the five listed, and that null is what lets
     * isTrackerIncluded default to true.
     */
    private fun getTrackerType(tracker: BaseTracker): TrackerType? {
        return when (tracker) {
            is AdobeAnalyticsTracker -> TrackerType.adobe
            is FacebookAnalyticsTracker -> TrackerType.facebook
            is SCAdjustTracker -> TrackerType.adjust
            is SCFirebaseAnalyticsTracker -> TrackerType.firebase
            is SCSSATracker -> TrackerType.ssa
            else -> null
        }
    }

    /**
     * For example, with excludedTrackers = {adobe}, an AdobeAnalyticsTracker gives false and an
     * SCAdjustTracker gives true. With an empty set, every tracker gives true.
     */
    fun isTrackerIncluded(excludedTrackers: Set<TrackerType>, tracker: BaseTracker): Boolean {
        return getTrackerType(tracker)?.let { trackerType ->
            !excludedTrackers.contains(trackerType)
        } ?: true
    }
}
