/*
 * Turns listing-screen actions into analytics event objects, giving each one the same injected
 * Application, Adjust values provider, serialized-events helper and UrlConfig. The two listing
 * methods choose between a deep-link event and a regular one from the entry point alone. Only the
 * deep-link variants also get a deep-link URL and the deep-link tracking handler. The other
 * methods are one-line constructors that pass their arguments on unchanged, and the factory keeps
 * no state, so calls may come in any order.
 */
package com.stepstone.base.core.singlelisting.analytics.command.event.factory

import android.app.Application
import app.listing.tracking.AddToCartEvent
import app.listing.tracking.ApplyBottomSheetEvent
import app.listing.tracking.BaseListingEvent
import app.listing.tracking.ContactSectionEvent
import app.listing.tracking.DeepLinkListingViewEvent
import app.listing.tracking.JobAdWebViewEvent
import app.listing.tracking.ListingDeepLinkEvent
import app.listing.tracking.ListingViewEvent
import app.listing.tracking.StandardListingViewEvent
import app.listing.tracking.ListingViewWebEvent
import app.listing2.ListingModel
import app.tracking.SearchAndListingTrackingInfo
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.util.analytics.AdjustEventValuesProvider
import com.stepstone.base.util.analytics.command.event.util.SCListingDeepLinkTrackingHandler
import com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper
import config.UrlConfig
import toothpick.InjectConstructor
import webview3.ScreenEvent

@InjectConstructor
class SCSingleListingEventFactory(
    private val application: Application,
    private val adjustEventValuesProvider: AdjustEventValuesProvider,
    private val serializedEventsHelper: SCSerializedEventsHelper,
    private val listingTrackingParamsResolver: SCListingTrackingParamsResolver,
    private val listingDeepLinkTrackingHandler: SCListingDeepLinkTrackingHandler,
    private val trackingParamsProvider: UrlConfig
) {

    fun createGestureEvent(gestureType: Int): ApplyBottomSheetEvent = ApplyBottomSheetEvent(application, gestureType)

    fun createJobAdEvent(
        entryPoint: SCScreenEntryPoint?,
        jobAdId: String,
        performance: String?,
        isResultOfMakingSearch: Boolean,
        searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
        deepLinkUrl: String?
    ): ListingViewEvent {
        // A null entryPoint counts as not a deep link: null?.isDeepLink() gives null, null == true
        // is false, so a missing entry point ends in ListingViewWebEvent.
        return if (entryPoint?.isDeepLink() == true) {
            // The branch is chosen by the entry point and not by the URL, so deepLinkUrl may still
            // be null here.
            ListingDeepLinkEvent(
                application = application,
                adjustEventValuesProvider = adjustEventValuesProvider,
                jobAdId = jobAdId,
                performance = performance,
                entryPoint = entryPoint,
                isResultOfMakingSearch = isResultOfMakingSearch,
                searchAndListingTrackingInfo = searchAndListingTrackingInfo,
                serialisedEventsHelper = serializedEventsHelper,
                deepLinkUri = deepLinkUrl,
                trackingParamsProvider = trackingParamsProvider,
                jobAdDeepLinkTrackingHandler = listingDeepLinkTrackingHandler
            )
        } else {
            // No deep-link data reaches this event, so a deepLinkUrl passed together with a
            // non-deep-link entry point is dropped.
            ListingViewWebEvent(
                application = application,
                adjustEventValuesProvider = adjustEventValuesProvider,
                jobAdId = jobAdId,
                performance = performance,
                entryPoint = entryPoint,
                isResultOfMakingSearch = isResultOfMakingSearch,
                searchAndListingTrackingInfo = searchAndListingTrackingInfo,
                serialisedEventsHelper = serializedEventsHelper,
                trackingParamsProvider = trackingParamsProvider
            )
        }
    }

    /**
     * Works like createJobAdEvent but for a listing that may be null, in which case serverId is
     * the only id source. Example: listing = null with serverId "42" gives listingServerId "42"; a
     * listing whose serverId is a non-null "7" gives "7" whatever serverId was passed.
     */
    fun createListingEvent(
        entryPoint: SCScreenEntryPoint?,
        resultsFromSearchApiRequest: Boolean,
        serverId: String,
        listing: ListingModel?,
        intentDataString: String?,
        searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
        shouldAppendSalaryDetailsParam: Boolean
    ): BaseListingEvent {
        // The listing's own server id wins over the one passed in
        val listingServerId = listing?.serverId ?: serverId
        return if (entryPoint?.isDeepLink() == true) {
            // intentDataString becomes the event's deepLinkUri, and it is forwarded only in this
            // branch.
            DeepLinkListingViewEvent(
                application = application,
                adjustEventValuesProvider = adjustEventValuesProvider,
                listingTrackingParamsResolver = listingTrackingParamsResolver,
                serverId = listingServerId,
                listing = listing,
                entryPoint = entryPoint,
                resultsFromSearchApiRequest = resultsFromSearchApiRequest,
                searchAndListingTrackingInfo = searchAndListingTrackingInfo,
                shouldAppendSalaryDetailsParam = shouldAppendSalaryDetailsParam,
                serialisedEventsHelper = serializedEventsHelper,
                trackingParamsProvider = trackingParamsProvider,
                deepLinkUri = intentDataString,
                listingDeepLinkTrackingHandler = listingDeepLinkTrackingHandler
            )
        } else {
            // Gets the same arguments minus the deep-link URI and handler, so intentDataString is
            // ignored for regular entry points.
            StandardListingViewEvent(
                application = application,
                adjustEventValuesProvider = adjustEventValuesProvider,
                listingTrackingParamsResolver = listingTrackingParamsResolver,
                serverId = listingServerId,
                listing = listing,
                entryPoint = entryPoint,
                resultsFromSearchApiRequest = resultsFromSearchApiRequest,
                searchAndListingTrackingInfo = searchAndListingTrackingInfo,
                shouldAppendSalaryDetailsParam = shouldAppendSalaryDetailsParam,
                serialisedEventsHelper = serializedEventsHelper,
                trackingParamsProvider = trackingParamsProvider,
            )
        }
    }

    /**
     * Arguments go into AddToCartEvent by position, so this order must match that constructor's
     * order; swapping two arguments of the same type would still compile.
     */
    fun createCustomEvent(
        name: String,
        data: Map<String, String>,
        listingId: String,
        listingCountryCode: String?,
        jobCompanyId: Long?,
        searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
        listingPerformance: Double?,
        listingCategory: String?
    ): AddToCartEvent =
        AddToCartEvent(
            application, adjustEventValuesProvider, serializedEventsHelper, name, data, listingId,
            listingCountryCode, jobCompanyId, searchAndListingTrackingInfo, listingPerformance, listingCategory
        )

    /**
     * The event name is fixed to ScreenEvent.SCREEN_CONTENT_DISPLAYED's eventName, and the adobe
     * and firebase maps are passed on as two separate maps.
     */
    fun createScreenContentDisplayedEvent(
        adobeTrackData: Map<String, String>,
        firebaseTrackData: Map<String, String>
    ): JobAdWebViewEvent = JobAdWebViewEvent(
        application,
        ScreenEvent.SCREEN_CONTENT_DISPLAYED.eventName,
        adobeTrackData,
        firebaseTrackData
    )

    fun createListingViewEvent(listingId: String): ContactSectionEvent = ContactSectionEvent(application, listingId)
}
