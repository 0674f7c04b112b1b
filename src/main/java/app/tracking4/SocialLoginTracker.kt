/*
 * Reports the social-login page view to Adobe Analytics without a section, sending the optional
 * entry source given to the constructor.
 */
package app.tracking4

import android.app.Application
import app.resources.StringIds
import app.util.putIfNotNull
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import tracking4.AbstractTrackingReporter

class SocialLoginTracker(
    application: Application,
    private val appEntrySource: String?
) : AbstractTrackingReporter(application) {

    // region Private

    private fun buildTrackData(): Map<String, String> {
        val trackDataMap = hashMapOf<String, String>()
        // The entry source goes through putIfNotNull, so a null source can leave the map empty.
        trackDataMap.putIfNotNull("app.entrysource", appEntrySource)
        return trackDataMap
    }

    // endregion

    // region IMPLEMENT AbstractTrackingReporter

    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        val state = application.getString(StringIds.sc_tracking_state_social_login)
        val trackData = buildTrackData()
        // The state is read on each call, and the data is copied into a mutable map for
        // trackPageWithoutSection.
        adobeAnalyticsReporter.trackPageWithoutSection(state, trackData.toMutableMap())
    }

    // endregion
}
