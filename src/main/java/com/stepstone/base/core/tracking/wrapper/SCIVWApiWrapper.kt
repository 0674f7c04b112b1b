/*
 * Puts the static IOLSession API behind an injectable class. Callers can initialize, start,
 * terminate and flush a session, and log view-appeared and view-disappeared events. All event
 * logging goes through one private helper.
 */
package com.stepstone.base.core.tracking.wrapper

import android.content.Context
import de.infonline.lib.IOLEventType
import de.infonline.lib.IOLSession
import timber.log.Timber
import javax.inject.Singleton

@Singleton
class SCIVWApiWrapper {

    fun initialize(context: Context, offerIdentifier: String) {
        IOLSession.initIOLSession(context, offerIdentifier, false)
    }

    fun startTracking() {
        IOLSession.startSession()
    }

    fun stopTracking() {
        IOLSession.terminateSession()
    }

    fun sendPendingEvents() {
        IOLSession.sendLoggedEvents()
    }

    /**
     * comment defaults to an empty string, so a view event can be logged by category alone.
     * trackViewDisappeared uses the same default.
     */
    fun trackViewAppeared(category: String, comment: String = "") {
        trackEvent(IOLEventType.ViewAppeared, category, comment)
    }

    fun trackViewDisappeared(category: String, comment: String = "") {
        trackEvent(IOLEventType.ViewDisappeared, category, comment)
    }

    /**
     * Both public view methods funnel here, so every logged event also writes a debug line with
     * its category and event type before it is handed to IOLSession.
     */
    private fun trackEvent(eventType: IOLEventType, category: String, comment: String) {
        Timber.d("Tracking IVW event: $category, eventType: $eventType")
        IOLSession.logEvent(eventType, category, comment)
    }
}
