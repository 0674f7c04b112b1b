/*
 * Declares one analytics call per tracked event. Every member returns Unit, so callers fire events
 * without waiting for a result. Shared inputs such as SearchAndListingTrackingInfo, TrackingSource
 * and sets of TrackerType recur across the listing events. flush is the only member that names no
 * event.
 */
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
 * Repository interface for tracking: the listing, search, apply, login and recommendation events
 * that SCEventTrackingRepositoryImpl, the class the base module binds to it, sends.
 */
interface ListingTracker {
    fun trackNoListingRecommendationsDisplayed()
    /**
     * Takes the whole ListingModel; trackApplyClicked below takes the id, country and category as
     * separate values.
     */
    fun trackApplyOnlineClicked(listing: ListingModel, searchAndListingTrackingInfo: SearchAndListingTrackingInfo?, point: SCScreenEntryPoint?)
    fun trackFile(fileType: String)
    fun trackLogin()
    fun trackRecommenderError(failureType: String, recommenderType: String)
    fun trackTipsUserReattribution()
    fun trackCompletePendingApplicationClick()
    fun trackJobSearch()
    fun trackOpenAlertFromNotification(notificationTransferObject: NotificationTransferObject)
    /**
     * The country, category, tracking info and entry point may all be null; only the job ad id is
     * required.
     */
    fun trackApplyClicked(jobAdId: String, listingCountryCode: String?, listingCategory: String?, searchAndListingTrackingInfo: SearchAndListingTrackingInfo?, point: SCScreenEntryPoint?)
    fun trackFileType(fileType: String)
    fun trackAttractorSeeMoreClicked()
    fun trackJobMatch()
    /**
     * Tied to a source listing id, whereas trackSimilarListingsRecommender takes a screen type and
     * an optional current page instead.
     */
    fun trackSimilarListings(sourceListingId: String, numberOfResultsRequested: Int, similarListingIds: Array<Int>, recommenderType: RecommenderViewEvent.RecommenderType)
    fun trackJobMatchUserReattribution()
    /**
     * Sends the position of the loaded page and the listing ids on it, together with the screen
     * type of the result list.
     */
    fun trackResultListPageLoaded(loadedPagePosition: Int, listingIds: Array<String>, resultListScreenType: SearchType)
    /**
     * Carries the most context of any member: company id, sector and performance are nullable,
     * while the source and the set of excluded TrackerType values must always be given.
     */
    fun trackJobSaved(jobAdId: String, listingCountryCode: String?, listingCategory: String?, jobCompanyId: Long?, listingSector: String?, searchAndListingTrackingInfo: SearchAndListingTrackingInfo?, source: TrackingSource, listingPerformance: Double?, globalTrackingExcludedTrackers: Set<TrackerType>)
    /**
     * The load time is passed as a Long value.
     */
    fun trackLoadTime(value: Long)
    fun trackLoginFailed(failureType: String)
    fun trackAttractorClicked(attractorType: String)
    fun trackAttractorDisplayed(attractorType: String)
    fun trackAppRatingResult(success: Boolean)
    fun trackDeepLinkLaunch(data: Uri)
    fun trackSearchReload(reloadType: SearchFiltersChange, searchEventTrackingInfo: SearchEventTrackingInfo)
    fun trackSimilarListingsRecommender(numberOfResultsRequested: Int, similarListingIds: Array<Int>, recommenderType: DiscoverRecommenderEvent.RecommenderScreenType, currentPage: String?)
    fun trackSimilarListingsClick()
    /**
     * The logout type is required, while the reason may be null.
     */
    fun trackLogout(logoutType: String, logoutReason: String?)
    fun trackHint(hintTypeValue: String)
    /**
     * Takes the same set of excluded TrackerType values as trackJobSaved.
     */
    fun trackJobAdView(jobAdId: String, searchAndListingTrackingInfo: SearchAndListingTrackingInfo?, source: TrackingSource, globalTrackingExcludedTrackers: Set<TrackerType>)
    /**
     * Records the listing's server id and its position in the list.
     */
    fun trackListingClicked(listingServerId: String, position: Int)
    fun trackAlertClicked()
    /**
     * Takes no event data, unlike every other member here.
     */
    fun flush()
    fun trackBasicInfoSave()

    // Cover-letter editor, management and generator events
    fun trackCoverLetterChanged()
    fun trackCoverLetterSaved()
    fun trackGeneratedCoverLetterDiscarded()
    fun trackRenameStarted()
    fun trackTitleChanged()
    fun trackTitleSet()
    fun trackSaveEnabled()
    fun trackSaveDisabled()
    fun trackDelete()
    fun trackDismiss()
    fun trackEventClick()
    fun trackGenerateClick()
    /**
     * The only cover-letter event that carries a value: the error message.
     */
    fun trackError(message: String)
}
