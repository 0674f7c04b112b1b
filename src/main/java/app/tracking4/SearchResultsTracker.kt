/*
 * Reports the search-results page view to Adobe Analytics. configureAdobe adds the entry source
 * and a tracking code taken from the deep link's cid query parameter, each through putIfNotBlank.
 * It then picks the web or default state name by isWebPage and sends both with the shared section
 * name.
 */
package app.tracking4

import android.app.Application
import android.net.Uri
import app.resources.StringIds
import app.util.getQueryParameterIgnoreCase
import app.util.putIfNotBlank
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import tracking4.AbstractTrackingReporter

class SearchResultsTracker(
    application: Application,
    private val appEntranceSource: String?,
    private val deepLinkData: Uri?,
    private val isWebPage: Boolean
) : AbstractTrackingReporter(application) {

    // region Private

    private fun getTrackingCode(deepLinkData: Uri): String? {
        // The lookup goes through getQueryParameterIgnoreCase and can give null, which the caller
        // hands on to putIfNotBlank.
        return deepLinkData.getQueryParameterIgnoreCase("cid")
    }

    // endregion

    // region IMPLEMENT AbstractTrackingReporter

    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        val trackData = mutableMapOf<String, String>()
        trackData.putIfNotBlank("app.entrysource", appEntranceSource)
        // With no deep link the let block is skipped and null reaches putIfNotBlank, so no cid
        // lookup takes place.
        trackData.putIfNotBlank("tracking.code", deepLinkData?.let { getTrackingCode(it) })

        // isWebPage true selects the web state string and false selects the default one; the
        // section is the same in both cases.
        val state = application.getString(
            if (isWebPage) {
                StringIds.sc_tracking_state_search_results_web
            } else {
                StringIds.sc_tracking_state_search_results_default
            }
        )

        val section = application.getString(StringIds.sc_tracking_parameter_value_section_search_results)
        adobeAnalyticsReporter.trackPage(state, section, trackData)
    }

    // endregion
}
