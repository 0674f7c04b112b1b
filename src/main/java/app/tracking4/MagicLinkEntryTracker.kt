/*
 * Reports the magic-link entry page view to Adobe Analytics without a section, always sending the
 * same fixed entry-source value.
 */
package app.tracking4

import android.app.Application
import app.resources.StringIds
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import tracking4.AbstractTrackingReporter

class MagicLinkEntryTracker(application: Application) : AbstractTrackingReporter(application) {

    // region Private


    private val stateName: String
        get() = application.getString(StringIds.sc_tracking_state_magic_link_entry)

    private fun buildTrackData(): Map<String, String> {
        val trackDataMap = hashMapOf<String, String>()
        // The entry source is hard-coded here instead of being taken from the constructor, so
        // every report carries "magiclinkentry".
        trackDataMap["app.entrysource"] = "magiclinkentry"
        return trackDataMap
    }

    // endregion

    // region IMPLEMENT AbstractTrackingReporter

    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        val trackData = buildTrackData()
        // trackPageWithoutSection takes the state name, read again on each call, and a mutable
        // copy of the map.
        adobeAnalyticsReporter.trackPageWithoutSection(stateName, trackData.toMutableMap())
    }

    // endregion
}
