/*
 * Reports a page view to Adobe Analytics under the profile tracking state, putting the app entry
 * source under the key app.entrysource through putIfNotBlank.
 */
package app.analytics.entry

import android.app.Application
import app.util.putIfNotBlank
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.util.analytics.command.pageview.AbstractPageView
import java.util.HashMap
import app.resources.R

internal class EntrySourcePageViewCommand(
    application: Application,
    private val appEntranceSource: String
) : AbstractPageView(application) {

    /**
     * Resolved lazily, so the string resource is read from appContext on first access, when the
     * page is tracked, not during construction.
     */
    private val trackingState: String by lazy {
        appContext.getString(R.string.sc_tracking_state_profile)
    }

    private fun buildEntryParams(): Map<String, String> = HashMap<String, String>().apply {
        putIfNotBlank("app.entrysource", appEntranceSource)
    }

    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        // A fresh parameter map is built on each call and handed to the reporter as a mutable
        // copy.
        adobeAnalyticsReporter.trackPageWithoutSection(trackingState, buildEntryParams().toMutableMap())
    }
}
