package app.data.repository

import android.net.Uri
import app.listing2.ListingModel
import app.listing2.SearchFiltersChange
import app.tracking.SearchAndListingTrackingInfo
import tracking3.TrackerType
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.util.analytics.command.event.DiscoverRecommenderEvent
import com.stepstone.base.util.analytics.command.event.RecommenderViewEvent
import notification.NotificationTransferObject
import tracking2.SearchEventTrackingInfo
import tracking2.SearchType
import tracking2.TrackingSource

/**
 * Repository interface for tracking
 */
interface ListingTracker {
    // region Activity Lifecycle
    fun trackViewed()
    /**
     * App start and close are tracked apart from screen views.
     */
    fun trackAppStart()
    fun trackAppClose()
    // endregion

    // region Listings
    fun trackListingViewed(value: String, metadata: SearchAndListingTrackingInfo, entrypoint: TrackingSource, parameters: Set<TrackerType>)
    fun trackListingScreen(listingData: ListingModel, model: SearchAndListingTrackingInfo, screenEntryPoint: SCScreenEntryPoint)
    fun trackCompanyPage(performance: String)
    fun trackShareClick()
    fun trackListingGallery(name: String, value: String)
    fun trackListingSaved(value: String)
    fun trackListingUnsaved(value: String)
    /**
     * listingIds holds the ids on the loaded page, and loadedPagePosition gives the clicked
     * position within it.
     */
    fun trackListingClicked(loadedPagePosition: Int, listingIds: Array<String>, resultListScreenType: SearchType)
    // endregion

    // region Apply Flow
    fun trackApplyCompleted()
    fun trackApplyStarted()
    /**
     * targetUrl is optional and defaults to null.
     */
    fun trackApplyClickedEvent(
        atsName: String,
        targetUrl: String? = null,
        atsOfferId: String,
        model: SearchAndListingTrackingInfo,
        screenEntryPoint: SCScreenEntryPoint
    )
    // endregion

    // region Events
    fun trackJobSavedEvent(jobAdId: String, listingCountryCode: String? = null, listingCategory: String? = null, jobCompanyId: Long? = null, listingSector: String? = null, searchAndListingTrackingInfo: SearchAndListingTrackingInfo? = null, source: TrackingSource? = TrackingSource.NoneSource, listingPerformance: Double? = null, globalTrackingExcludedTrackers: Set<TrackerType> = emptySet())
    fun trackSearchQuery(keyword: String)
    // endregion

    // region Filters/Sort
    fun trackFilterChange(filterName: String, category: String)
    /**
     * Reports the filter change together with its search context.
     */
    fun trackSearchFiltersChanged(changes: SearchFiltersChange, source: SearchEventTrackingInfo)
    // endregion

    // region Navigation
    fun trackBack()
    // endregion

    // region Push
    fun trackNotificationOpened(notificationData: NotificationTransferObject)
    /**
     * The flag gives the new push state.
     */
    fun trackPushToggled(name: Boolean)
    // endregion

    // region Deep Link
    fun trackDeepLink(source: Uri)
    // endregion

    // region Recommendation Tracking
    fun trackTimeSpent(value: Long)
    fun trackRecommendationsSeen()
    // endregion

    // region Events
    fun trackOfferOpened(source: String)

    fun trackError(message: String)
    // endregion

    // region Logout
    fun trackLogout(logoutType: String, logoutReason: String?)
    // endregion

    // region Rating
    fun trackRating(value: String, count: Int)
    // endregion

    // region Filters
    fun trackFiltersOpened()
    // endregion

    // region Discover
    fun trackDiscoverScreen(numberOfResultsRequested: Int, similarListingIds: Array<Int>, recommenderType: DiscoverRecommenderEvent.RecommenderScreenType, currentPage: String)
    // endregion

    // region Recommender
    fun trackRecommenderViewed(sourceListingId: String, numberOfResultsRequested: Int, similarListingIds: Array<Int>, recommenderType: RecommenderViewEvent.RecommenderType)
    // endregion
}
