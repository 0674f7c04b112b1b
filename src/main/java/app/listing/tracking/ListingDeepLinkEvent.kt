/*
 * Listing view event whose Adobe reporting can go to a deep-link handler instead of the reporter;
 * all other reporting is inherited from ListingViewEvent. Its entryPoint must be non-null, while
 * deepLinkUri may be null and is passed to the handler as is.
 */
package app.listing.tracking

import android.app.Application
import app.tracking.SearchAndListingTrackingInfo
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.util.analytics.AdjustEventValuesProvider
import com.stepstone.base.util.analytics.command.event.util.SCListingDeepLinkTrackingHandler
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper
import config.UrlConfig

class ListingDeepLinkEvent(
    application: Application,
    adjustEventValuesProvider: AdjustEventValuesProvider,
    jobAdId: String,
    performance: String?,
    entryPoint: SCScreenEntryPoint,
    isResultOfMakingSearch: Boolean,
    searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
    serialisedEventsHelper: SCSerializedEventsHelper,
    trackingParamsProvider: UrlConfig,
    private val deepLinkUri: String?,
    private val jobAdDeepLinkTrackingHandler: SCListingDeepLinkTrackingHandler
) : ListingViewEvent(
    application,
    adjustEventValuesProvider,
    jobAdId,
    performance,
    entryPoint,
    isResultOfMakingSearch,
    searchAndListingTrackingInfo,
    serialisedEventsHelper,
    trackingParamsProvider
) {

    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        // Built before the branch so that either path gets the same listing properties.
        val trackProperties = buildAdobeTrackData()

        // When the handler accepts this entry point and URI it takes the data, and no
        // ListingViewWeb action is sent to the reporter.
        if (jobAdDeepLinkTrackingHandler.shouldTrackDeepLink(getEntryPoint(), deepLinkUri)) {
            jobAdDeepLinkTrackingHandler.trackDeepLinkEntry(trackProperties, getEntryPoint(), deepLinkUri)
        } else {
            sendAdobeEvent(adobeAnalyticsReporter, trackProperties)
        }
    }
}
