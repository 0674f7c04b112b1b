/*
 * Reports a plain listing view: the Adobe step always builds the listing track data and sends it
 * as the ListingView action, while Adjust, Facebook, Firebase and SSA come unchanged from
 * BaseListingEvent.
 */
package app.listing.tracking

import android.app.Application
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.util.analytics.AdjustEventValuesProvider
import com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper
import app.listing2.ListingModel
import app.tracking.SearchAndListingTrackingInfo
import config.UrlConfig

class StandardListingViewEvent
/**
 * The constructor is internal, so only code in the same module can create this event; unlike
 * DeepLinkListingViewEvent, entryPoint may be null here.
 */
internal constructor(
        application: Application,
        adjustEventValuesProvider: AdjustEventValuesProvider,
        listingTrackingParamsResolver: SCListingTrackingParamsResolver,
        serverId: String,
        listing: ListingModel?,
        entryPoint: SCScreenEntryPoint?,
        resultsFromSearchApiRequest: Boolean,
        searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
        shouldAppendSalaryDetailsParam: Boolean,
        serialisedEventsHelper: SCSerializedEventsHelper,
        trackingParamsProvider: UrlConfig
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

    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        // There is no deep-link branch here, so every call ends in trackAdobeListingView, which
        // first adds date and performance keys to this map.
        val trackData = buildTrackData()
        trackAdobeListingView(adobeAnalyticsReporter, trackData)
    }
}
