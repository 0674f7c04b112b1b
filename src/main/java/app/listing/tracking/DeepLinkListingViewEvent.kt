/*
 * Reports a listing view reached through a deep link, reusing every channel from BaseListingEvent
 * except Adobe.
 */
package app.listing.tracking

import android.app.Application
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.util.analytics.AdjustEventValuesProvider
import com.stepstone.base.util.analytics.command.event.util.SCListingDeepLinkTrackingHandler
import com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper
import app.listing2.ListingModel
import app.tracking.SearchAndListingTrackingInfo
import config.UrlConfig

/**
 * Like StandardListingViewEvent, but the entry point is non-null and the Adobe step can be replaced by
 * deep-link tracking.
 */
class DeepLinkListingViewEvent(
    application: Application,
    adjustEventValuesProvider: AdjustEventValuesProvider,
    listingTrackingParamsResolver: SCListingTrackingParamsResolver,
    serverId: String,
    listing: ListingModel?,
    entryPoint: SCScreenEntryPoint,
    resultsFromSearchApiRequest: Boolean,
    searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
    shouldAppendSalaryDetailsParam: Boolean,
    serialisedEventsHelper: SCSerializedEventsHelper,
    trackingParamsProvider: UrlConfig,
    private val deepLinkUri: String?,
    private val listingDeepLinkTrackingHandler: SCListingDeepLinkTrackingHandler
) : BaseListingEvent(
    application,
    adjustEventValuesProvider,
    listingTrackingParamsResolver,
    serverId,
    listing,
    entryPoint,
    resultsFromSearchApiRequest,
    searchAndListingTrackingInfo,
    shouldAppendSalaryDetailsParam,
    serialisedEventsHelper,
    trackingParamsProvider
) {

    /**
     * The track data is built before the decision, so both branches receive the same map including
     * the serialized events.
     */
    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        val trackData = buildTrackData()
        // shouldTrackDeepLink decides from entryPoint and deepLinkUri; when it returns true, this
        // method never calls adobeAnalyticsReporter itself and the map goes to trackDeepLinkEntry
        // instead, so no ListingView action is sent here.
        if (listingDeepLinkTrackingHandler.shouldTrackDeepLink(entryPoint, deepLinkUri)) {
            listingDeepLinkTrackingHandler.trackDeepLinkEntry(trackData, entryPoint, deepLinkUri)
        } else {
            // Otherwise takes the same path as StandardListingViewEvent, adding date and
            // performance keys before the ListingView action.
            trackAdobeListingView(adobeAnalyticsReporter, trackData)
        }
    }
}
