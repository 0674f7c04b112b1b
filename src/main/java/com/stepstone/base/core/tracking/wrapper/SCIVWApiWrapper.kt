package com.stepstone.base.core.tracking.wrapper

import android.content.Context
import de.infonline.lib.b
import de.infonline.lib.d
import k.a.a
import javax.inject.Singleton

@Singleton
class SCIVWApiWrapper {

    fun initialize(context: Context, offerIdentifier: String) {
        d.a(context, offerIdentifier, false)
    }

    fun startTracking() {
        d.s()
    }

    fun stopTracking() {
        d.r()
    }

    fun sendPendingEvents() {
        d.v()
    }

    /**
     * An empty comment is sent when none is given.
     */
    fun trackViewAppeared(category: String, comment: String = "") {
        trackEvent(b.ViewAppeared, category, comment)
    }

    fun trackViewDisappeared(category: String, comment: String = "") {
        trackEvent(b.ViewDisappeared, category, comment)
    }

    /**
     * Logs the event before passing it on, so a trace exists even if the library call throws.
     */
    private fun trackEvent(eventType: b, category: String, comment: String) {
        a.a("Tracking IVW event: $category, eventType: $eventType")
        d.a(eventType, category, comment)
    }
}
