/*
 * Reports the discover page view to Adobe Analytics as a page without a section. It names the page
 * by a resource string and attaches parameters built from the badge flag and the entry source.
 */
package analytics.pageview

import android.app.Application
import app.resources.StringIds
import app.util.putIfNotBlank
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.util.analytics.command.pageview.AbstractPageView

class DiscoverPageViewCommand(
        application: Application,
        private val appEntranceSource: String?,
        private val badge: Boolean
) : AbstractPageView(application) {

    /**
     * Looked up lazily, so the resource is read on the first configureAdobe call.
     */
    private val discoverTrackingState: String by lazy { appContext.getString(StringIds.sc_tracking_state_discover) }

    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackPageWithoutSection(discoverTrackingState, buildTrackingParams().toMutableMap())
    }

    /**
     * A true badge is sent as "1" and a false one as "0".
     */
    private fun buildTrackingParams(): Map<String, String> = hashMapOf<String, String>().apply {
        this["icon.isbadgedisplayed"] = if (badge) "1" else "0"
        putIfNotBlank("app.entrysource", appEntranceSource)
    }
}
