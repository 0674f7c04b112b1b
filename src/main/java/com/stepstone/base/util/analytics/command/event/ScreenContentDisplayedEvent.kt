/*
 * Reports how long a screen took to show content, sending it to Adobe and Firebase with the
 * elapsed time passed in as a ready-made string. Both payloads read the same screen name from a
 * string resource through appContext, but name the time key differently: loadingTime for Adobe and
 * loading_time for Firebase.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCFirebaseAnalyticsReporter
import app.resources.StringIds
import tracking4.AbstractTrackingReporter

class ScreenContentDisplayedEvent(
    application: Application,
    private val milliSecondsFromStart: String
) : AbstractTrackingReporter(application) {

    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction(
            "ScreenContentDisplayed", getAdobeParams()
        )
    }

    private fun getAdobeParams(): Map<String, String> {
        val params = mutableMapOf<String, String>()

        // The screen name is always the search-results resource, whichever screen raised the
        // event.
        params["screenName"] = appContext.getString(StringIds.sc_tracking_state_search_results_default)
        params["loadingTime"] = milliSecondsFromStart

        return params
    }

    override fun configureFirebase(firebaseAnalyticsReporter: SCFirebaseAnalyticsReporter) {
        firebaseAnalyticsReporter.logEventWithParams(
            "resultList_event", getFirebaseParams()
        )
    }

    private fun getFirebaseParams(): Map<String, String> {
        val params = mutableMapOf<String, String>()

        params["screenName"] = appContext.getString(StringIds.sc_tracking_state_search_results_default)
        params["loading_time"] = milliSecondsFromStart

        return params
    }
}
