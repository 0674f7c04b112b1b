/*
 * Declares the hooks every tracker can receive: visits, consent changes, app foreground and
 * background, tracking commands, activity lifecycle events and install referrers. Every hook
 * except isEnabled has a no-op or false default, so each implementation overrides only what it
 * handles.
 */
package com.stepstone.base.core.tracking.tracker

import android.app.Activity
import referrer.ReferrerDetailsModel
import tracking4.AbstractTrackingReporter

internal interface Tracker {

    val isEnabled: Boolean

    val isUnconditional: Boolean
        get() = false

    fun trackVisit() {}

    fun setTrackingEnabled(enabled: Boolean) {}
    fun onForeground() {}

    fun onBackground() {}

    fun execute(trackerCommand: AbstractTrackingReporter) {}

    fun onActivityCreated(activity: Activity) {}

    fun onActivityStarted(activity: Activity) {}

    fun onActivityResumed(activity: Activity) {}

    fun onActivityPaused(activity: Activity) {}

    fun onActivityStopped(activity: Activity) {}

    fun onActivityDestroyed(activity: Activity) {}

    fun onReferrerReceived(referrerDetailsModel: ReferrerDetailsModel) {}

}
