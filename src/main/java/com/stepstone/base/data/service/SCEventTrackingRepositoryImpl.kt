/*
 * Implements ListingTracker by turning each call into an event from SCEventFactory and handing it
 * to SCTrackerManager; it keeps no state beyond those two. Most methods send the event through
 * track. trackJobSaved and trackJobAdView instead use executeOnIncludedTrackers, together with a
 * caller-supplied set of trackers to leave out. Many events are generic ones made by
 * createTrackEvent, where the literal name is the only thing that tells them apart, so editing a
 * literal changes which event is recorded. Arguments are passed through as received, so nulls and
 * empty arrays reach the factory unchanged.
 */
package com.stepstone.base.data.service

import android.net.Uri
import app.data.repository.ListingTracker
import app.listing2.ListingModel
import app.listing2.SearchFiltersChange
import app.tracking.SearchAndListingTrackingInfo
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.analytics.command.event.DiscoverRecommenderEvent
import com.stepstone.base.util.analytics.command.event.RecommenderViewEvent
import com.stepstone.base.util.analytics.command.event.factory.SCEventFactory
import notification.NotificationTransferObject
import tracking2.SearchEventTrackingInfo
import tracking2.SearchType
import tracking2.TrackingSource
import tracking3.TrackerType
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCEventTrackingRepositoryImpl @Inject constructor(
    private val trackerManager: SCTrackerManager,
    private val eventFactory: SCEventFactory
) : ListingTracker {

    /**
     * A named generic event with no attributes; every other single-string createTrackEvent call
     * below follows the same pattern.
     */
    override fun trackNoListingRecommendationsDisplayed() {
        trackerManager.track(eventFactory.createTrackEvent("No listing recommendations displayed"))
    }

    /**
     * Both nullable arguments may be null and are handed on as null, leaving the factory to decide
     * how to record them.
     */
    override fun trackApplyOnlineClicked(
        listing: ListingModel,
        searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
        point: SCScreenEntryPoint?
    ) {
        trackerManager.track(
            eventFactory.createApplyOnlineClickedEvent(
                listing,
                searchAndListingTrackingInfo,
                point
            )
        )
    }

    /**
     * Uses createFileEvent, which is a different factory method from the one trackFileType uses
     * for the same kind of argument.
     */
    override fun trackFile(fileType: String) {
        trackerManager.track(eventFactory.createFileEvent(fileType))
    }

    override fun trackLogin() {
        trackerManager.track(eventFactory.createLoginEvent())
    }

    /**
     * Named arguments map failureType onto the factory's errorType parameter, since the parameter
     * names differ on the two sides.
     */
    override fun trackRecommenderError(failureType: String, recommenderType: String) {
        trackerManager.track(
            eventFactory.createRecommenderErrorEvent(
                errorType = failureType,
                recommenderType = recommenderType
            )
        )
    }

    override fun trackTipsUserReattribution() {
        trackerManager.track(eventFactory.createTipsUserReattributionEvent())
    }

    override fun trackCompletePendingApplicationClick() {
        trackerManager.track(eventFactory.createTrackEvent("Complete Pending Application click"))
    }

    override fun trackJobSearch() {
        trackerManager.track(eventFactory.createJobSearchEvent())
    }

    /**
     * The transfer object is passed whole, so the factory decides which of its fields get
     * recorded.
     */
    override fun trackOpenAlertFromNotification(notificationTransferObject: NotificationTransferObject) {
        trackerManager.track(eventFactory.createOpenAlertEvent(notificationTransferObject))
    }

    /**
     * This is a positional call, and the two nullable Strings share a type, so swapping country
     * code and category would still compile and record each under the other's name.
     */
    override fun trackApplyClicked(
        jobAdId: String,
        listingCountryCode: String?,
        listingCategory: String?,
        searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
        point: SCScreenEntryPoint?
    ) {
        trackerManager.track(
            eventFactory.createApplyClickedEvent(
                jobAdId,
                listingCountryCode,
                listingCategory,
                searchAndListingTrackingInfo,
                point
            )
        )
    }

    override fun trackFileType(fileType: String) {
        trackerManager.track(eventFactory.createFileTypeEvent(fileType))
    }

    override fun trackAttractorSeeMoreClicked() {
        trackerManager.track(eventFactory.createTrackEvent("Attractor See More Clicked"))
    }

    override fun trackJobMatch() {
        trackerManager.track(eventFactory.createJobMatchEvent())
    }

    /**
     * The number of results returned is taken from the array size and goes before the number
     * requested. For example, 3 ids with 10 requested pass (sourceListingId, 3, 10, ids, type).
     * Both counts are Int, so only the factory signature shows which order is right.
     */
    override fun trackSimilarListings(
        sourceListingId: String,
        numberOfResultsRequested: Int,
        similarListingIds: Array<Int>,
        recommenderType: RecommenderViewEvent.RecommenderType
    ) {
        trackerManager.track(
            eventFactory.createSimilarListingsEvent(
                sourceListingId,
                similarListingIds.size,
                numberOfResultsRequested,
                similarListingIds,
                recommenderType
            )
        )
    }

    override fun trackJobMatchUserReattribution() {
        trackerManager.track(eventFactory.createJobMatchUserReattributionEvent())
    }

    override fun trackResultListPageLoaded(
        loadedPagePosition: Int,
        listingIds: Array<String>,
        resultListScreenType: SearchType
    ) {
        trackerManager.track(
            eventFactory.createResultListPageLoadedEvent(
                loadedPagePosition,
                listingIds,
                resultListScreenType
            )
        )
    }

    /**
     * The event is handed to executeOnIncludedTrackers together with the exclusion set. The
     * factory takes source before searchAndListingTrackingInfo, unlike this method's parameter
     * order, and three of its positional String arguments share a type.
     */
    override fun trackJobSaved(
        jobAdId: String,
        listingCountryCode: String?,
        listingCategory: String?,
        jobCompanyId: Long?,
        listingSector: String?,
        searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
        source: TrackingSource,
        listingPerformance: Double?,
        globalTrackingExcludedTrackers: Set<TrackerType>
    ) {
        trackerManager.executeOnIncludedTrackers(
            eventFactory.createJobSavedEvent(
                jobAdId, listingCountryCode, listingCategory, jobCompanyId,
                listingSector, source, searchAndListingTrackingInfo, listingPerformance
            ),
            globalTrackingExcludedTrackers
        )
    }

    /**
     * The value is sent as its decimal string, so 1500 becomes "1500"; the unit is whatever the
     * caller measured.
     */
    override fun trackLoadTime(value: Long) {
        trackerManager.track(eventFactory.createLoadTimeEvent(value.toString()))
    }

    override fun trackLoginFailed(failureType: String) {
        trackerManager.track(eventFactory.createLoginFailedEvent(failureType))
    }

    /**
     * Carries one attribute, "attractor.type"; trackAttractorDisplayed builds the same shape with
     * the same key under a different event name.
     */
    override fun trackAttractorClicked(attractorType: String) {
        trackerManager.track(
            eventFactory.createTrackEvent(
                "Attractor Clicked",
                mutableMapOf("attractor.type" to attractorType)
            )
        )
    }

    override fun trackAttractorDisplayed(attractorType: String) {
        trackerManager.track(
            eventFactory.createTrackEvent(
                "Attractor Displayed",
                mutableMapOf("attractor.type" to attractorType)
            )
        )
    }

    override fun trackAppRatingResult(success: Boolean) {
        trackerManager.track(eventFactory.createSuccessEvent(success))
    }

    override fun trackDeepLinkLaunch(data: Uri) {
        trackerManager.track(eventFactory.createDeepLinkLaunchEvent(data))
    }

    /**
     * The when is an expression over the enum, so a new SearchFiltersChange value won't compile
     * until it gets a branch. SAME_FILTERS records the results count event, while FILTERS_CHANGED
     * records the search results event.
     */
    override fun trackSearchReload(reloadType: SearchFiltersChange, searchEventTrackingInfo: SearchEventTrackingInfo) {
        trackerManager.track(
            when (reloadType) {
                SearchFiltersChange.SAME_FILTERS -> eventFactory.createSearchResultsCountEvent(searchEventTrackingInfo)
                SearchFiltersChange.FILTERS_CHANGED -> eventFactory.createSearchResultsEvent(searchEventTrackingInfo)
            }
        )
    }

    /**
     * As in trackSimilarListings, the result count comes from the array size and precedes the
     * requested count. Here, though, no source listing id is sent, and currentPage may be null.
     */
    override fun trackSimilarListingsRecommender(
        numberOfResultsRequested: Int,
        similarListingIds: Array<Int>,
        recommenderType: DiscoverRecommenderEvent.RecommenderScreenType,
        currentPage: String?
    ) {
        trackerManager.track(
            eventFactory.createSimilarListingsRecommenderEvent(
                similarListingIds.size,
                numberOfResultsRequested,
                similarListingIds,
                recommenderType,
                currentPage
            )
        )
    }

    override fun trackSimilarListingsClick() {
        trackerManager.track(eventFactory.createSimilarListingsClickEvent())
    }

    override fun trackLogout(logoutType: String, logoutReason: String?) {
        trackerManager.track(eventFactory.createLogoutEvent(logoutType, logoutReason))
    }

    override fun trackHint(hintTypeValue: String) {
        trackerManager.track(eventFactory.createHintEvent(hintTypeValue))
    }

    override fun trackJobAdView(
        jobAdId: String,
        searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
        source: TrackingSource,
        globalTrackingExcludedTrackers: Set<TrackerType>
    ) {
        // Takes the same exclusion path as trackJobSaved, but named arguments keep each value
        // matched to its factory parameter.
        trackerManager.executeOnIncludedTrackers(
            eventFactory.createJobAdViewEvent(
                jobAdId = jobAdId,
                searchAndListingTrackingInfo = searchAndListingTrackingInfo,
                source = source
            ),
            globalTrackingExcludedTrackers
        )
    }

    /**
     * The position is passed as received, so whether it counts from zero or one is set by the
     * caller.
     */
    override fun trackListingClicked(listingServerId: String, position: Int) {
        trackerManager.track(eventFactory.createListingClickedEvent(listingServerId, position))
    }

    override fun trackAlertClicked() {
        trackerManager.track(eventFactory.createAlertClickedEvent())
    }

    /**
     * SCTrackerManager hands every event to the trackers as it is tracked and keeps no queue, so
     * nothing is left to send here.
     */
    override fun flush() = Unit

    /**
     * From here to the end, every event name except this profile one starts with "Cover Letter -
     * ".
     */
    override fun trackBasicInfoSave() {
        trackerManager.track(eventFactory.createTrackEvent("Profile - Basic Info Saved"))
    }

    override fun trackCoverLetterChanged() {
        trackerManager.track(eventFactory.createTrackEvent("Cover Letter - Changed"))
    }

    override fun trackCoverLetterSaved() {
        trackerManager.track(eventFactory.createTrackEvent("Cover Letter - Saved"))
    }

    override fun trackGeneratedCoverLetterDiscarded() {
        trackerManager.track(eventFactory.createTrackEvent("Cover Letter - Generated Discarded"))
    }

    override fun trackRenameStarted() {
        trackerManager.track(eventFactory.createTrackEvent("Cover Letter - Rename"))
    }

    override fun trackTitleChanged() {
        trackerManager.track(eventFactory.createTrackEvent("Cover Letter - Content Changed"))
    }

    override fun trackTitleSet() {
        trackerManager.track(eventFactory.createTrackEvent("Cover Letter - Content Set"))
    }

    override fun trackSaveEnabled() {
        trackerManager.track(eventFactory.createTrackEvent("Cover Letter - Save Attached"))
    }

    override fun trackSaveDisabled() {
        trackerManager.track(eventFactory.createTrackEvent("Cover Letter - Save Not Attached"))
    }

    override fun trackDelete() {
        trackerManager.track(eventFactory.createTrackEvent("Cover Letter - Delete"))
    }

    override fun trackDismiss() {
        trackerManager.track(eventFactory.createTrackEvent("Cover Letter - Dismiss"))
    }

    override fun trackEventClick() {
        trackerManager.track(eventFactory.createTrackEvent("Cover Letter - Preview"))
    }

    override fun trackGenerateClick() {
        trackerManager.track(eventFactory.createTrackEvent("Cover Letter - Generate"))
    }

    /**
     * The message becomes part of the event name, so each distinct message produces a distinct
     * event. For example, "timeout" gives "Cover Letter - Error: timeout", and an empty message
     * leaves the name ending in ": ".
     */
    override fun trackError(message: String) {
        trackerManager.track(eventFactory.createTrackEvent("Cover Letter - Error: $message"))
    }
}
