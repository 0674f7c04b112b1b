/*
 * Plain web listing view that inherits all of ListingViewEvent's reporting and sends the Adobe
 * action ListingViewWeb with the standard listing data, without any deep-link branch.
 */
package app.listing.tracking

import android.app.Application
import app.tracking.SearchAndListingTrackingInfo
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.util.analytics.AdjustEventValuesProvider
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper
import config.UrlConfig

class ListingViewWebEvent(
    application: Application,
    adjustEventValuesProvider: AdjustEventValuesProvider,
    jobAdId: String,
    performance: String?,
    entryPoint: SCScreenEntryPoint?,
    isResultOfMakingSearch: Boolean,
    searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
    serialisedEventsHelper: SCSerializedEventsHelper,
    trackingParamsProvider: UrlConfig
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
        // Builds a fresh map on each call. When performance is present, sendAdobeEvent then writes
        // job.listingviewvalue again, leaving the value already added by buildAdobeTrackData
        // unchanged.
        sendAdobeEvent(adobeAnalyticsReporter, buildAdobeTrackData())
    }
}
