/*
 * Builds analytics event objects on demand, each wrapping the injected Application together with
 * the values the caller supplies. Every method only constructs and returns an event and never
 * sends it, so dispatch is up to the caller. The repository is read only by createLoginEvent; all
 * other methods pass their arguments straight into the event constructor. Several method names
 * differ from the event type they return, and the type returned is the event that gets produced.
 */
package com.stepstone.base.util.analytics.command.event.factory

import android.app.Application
import android.net.Uri
import com.stepstone.base.domain.repository.RegisterLoginSourceRepository
import app.listing2.ListingModel
import app.tracking.SearchAndListingTrackingInfo
import com.stepstone.base.api.JobAgentParams
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.util.analytics.command.event.ActionTrackingEvent
import com.stepstone.base.util.analytics.command.event.AllowNotificationPermissionButtonClickEvent
import com.stepstone.base.util.analytics.command.event.ApplyClickedEvent
import com.stepstone.base.util.analytics.command.event.CompleteProfileContinueClickEvent
import com.stepstone.base.util.analytics.command.event.ContextualHintDisplayedEvent
import com.stepstone.base.util.analytics.command.event.ContinueWithFacebookClickEvent
import com.stepstone.base.util.analytics.command.event.ContinueWithGoogleClickEvent
import com.stepstone.base.util.analytics.command.event.DiscoverRecommenderEvent
import com.stepstone.base.util.analytics.command.event.FileUploadCompletedEvent
import com.stepstone.base.util.analytics.command.event.FileUploadFailEvent
import com.stepstone.base.util.analytics.command.event.InAppRatingResultEvent
import com.stepstone.base.util.analytics.command.event.JobMatchUserReattributionEvent
import com.stepstone.base.util.analytics.command.event.JobUnsavedEvent
import com.stepstone.base.util.analytics.command.event.LaterNotificationPermissionButtonClickEvent
import com.stepstone.base.util.analytics.command.event.LogOutEvent
import com.stepstone.base.util.analytics.command.event.LoginButtonClickEvent
import com.stepstone.base.util.analytics.command.event.LoginFailedEvent
import com.stepstone.base.util.analytics.command.event.MoreResultsEvent
import com.stepstone.base.util.analytics.command.event.OpenAlertEvent
import com.stepstone.base.util.analytics.command.event.RecommendationClickEvent
import com.stepstone.base.util.analytics.command.event.RecommendationsFailureEvent
import com.stepstone.base.util.analytics.command.event.RecommenderViewEvent
import com.stepstone.base.util.analytics.command.event.SCApplyOnlineClickedEvent
import com.stepstone.base.util.analytics.command.event.SCCreateAlertEvent
import com.stepstone.base.util.analytics.command.event.SCDeepLinkLaunchEvent
import com.stepstone.base.util.analytics.command.event.SCJobSavedEvent
import com.stepstone.base.util.analytics.command.event.SCJobSkillsNotificationEvent
import com.stepstone.base.util.analytics.command.event.SCLoginEvent
import com.stepstone.base.util.analytics.command.event.ScreenContentDisplayedEvent
import com.stepstone.base.util.analytics.command.event.SearchEvent
import com.stepstone.base.util.analytics.command.event.SearchRefineEvent
import com.stepstone.base.util.analytics.command.event.ShowNotificationPermissionPopupEvent
import com.stepstone.base.util.analytics.command.event.TipsUserReattributionEvent
import notification.NotificationTransferObject
import tracking2.SearchEventTrackingInfo
import tracking2.SearchType
import tracking2.TrackingSource
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance holds the Application and the login-source repository, so every event built
 * here gets the same Application.
 */
@Singleton
class SCEventFactory @Inject constructor(
    private val application: Application,
    private val registerLoginSourceRepository: RegisterLoginSourceRepository
) {

    /**
     * Passes errorType before recommenderType, in the same order as the parameters, so swapping
     * them at a call site would quietly swap the tracked values.
     */
    fun createRecommenderErrorEvent(
        errorType: String,
        recommenderType: String
    ): RecommendationsFailureEvent =
        RecommendationsFailureEvent(application, errorType, recommenderType)

    /**
     * The listing's server id and its clicked position both go into a RecommendationClickEvent.
     */
    fun createListingClickedEvent(
        listingServerId: String,
        clickedPosition: Int
    ): RecommendationClickEvent =
        RecommendationClickEvent(application, listingServerId, clickedPosition)

    /**
     * Takes the elapsed time as a String rather than a number, so the caller decides how it is
     * formatted before it reaches the event.
     */
    fun createLoadTimeEvent(milliSecondsFromStart: String): ScreenContentDisplayedEvent =
        ScreenContentDisplayedEvent(application, milliSecondsFromStart)

    /**
     * Gives a SearchRefineEvent, while createSearchResultsCountEvent gives a plain SearchEvent
     * from the same SearchEventTrackingInfo; the method chosen decides which of the two is
     * recorded.
     */
    fun createSearchResultsEvent(
        searchEventTrackingInfo: SearchEventTrackingInfo
    ): SearchRefineEvent = SearchRefineEvent(application, searchEventTrackingInfo)

    fun createSearchResultsCountEvent(
        searchEventTrackingInfo: SearchEventTrackingInfo
    ): SearchEvent = SearchEvent(application, searchEventTrackingInfo)

    /**
     * Takes no arguments; the event carries only the Application.
     */
    fun createShowNotificationPermissionPopupEvent(): ShowNotificationPermissionPopupEvent =
        ShowNotificationPermissionPopupEvent(application)

    fun createTipsUserReattributionEvent(): TipsUserReattributionEvent =
        TipsUserReattributionEvent(application)

    /**
     * Moves currentPage, which may be null, from last parameter to second constructor argument;
     * the other values keep their order.
     */
    fun createSimilarListingsRecommenderEvent(
        numberOfResults: Int,
        numberOfResultsRequested: Int,
        similarListingIds: Array<Int>,
        recommenderType: DiscoverRecommenderEvent.RecommenderScreenType,
        currentPage: String?
    ): DiscoverRecommenderEvent =
        DiscoverRecommenderEvent(
            application,
            currentPage,
            numberOfResults,
            numberOfResultsRequested,
            similarListingIds,
            recommenderType
        )

    /**
     * Takes no arguments; the event carries only the Application.
     */
    fun createAllowNotificationPermissionButtonClickEvent(): AllowNotificationPermissionButtonClickEvent =
        AllowNotificationPermissionButtonClickEvent(application)

    /**
     * Every argument except jobAdId may be null and is handed to ApplyClickedEvent unchanged.
     */
    fun createApplyClickedEvent(
        jobAdId: String,
        applyType: String?,
        performance: String?,
        searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
        entryPoint: SCScreenEntryPoint?
    ): ApplyClickedEvent = ApplyClickedEvent(
        application,
        jobAdId,
        applyType,
        performance,
        searchAndListingTrackingInfo,
        entryPoint
    )

    /**
     * Passes the whole ListingModel rather than separate fields, so the event reads whatever
     * listing details it needs from it.
     */
    fun createApplyOnlineClickedEvent(
        listing: ListingModel,
        searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
        entryPoint: SCScreenEntryPoint?
    ): SCApplyOnlineClickedEvent = SCApplyOnlineClickedEvent(
        application,
        listing,
        searchAndListingTrackingInfo,
        entryPoint
    )

    /**
     * Returns a CompleteProfileContinueClickEvent, so that is the event recorded for this call.
     */
    fun createAlertClickedEvent(): CompleteProfileContinueClickEvent =
        CompleteProfileContinueClickEvent(application)

    /**
     * The hint type string goes into the event unchanged.
     */
    fun createHintEvent(hintType: String): ContextualHintDisplayedEvent =
        ContextualHintDisplayedEvent(application, hintType)

    /**
     * Returns a ContinueWithFacebookClickEvent, so that is the event recorded for this call.
     */
    fun createJobSearchEvent(): ContinueWithFacebookClickEvent =
        ContinueWithFacebookClickEvent(application)

    /**
     * Returns a ContinueWithGoogleClickEvent, so that is the event recorded for this call.
     */
    fun createJobMatchEvent(): ContinueWithGoogleClickEvent =
        ContinueWithGoogleClickEvent(application)

    /**
     * Builds the event first and then sets the alert through apply, so the returned event already
     * holds alertApi, which may be null.
     */
    fun createCreateAlertEvent(alertApi: JobAgentParams?): SCCreateAlertEvent =
        SCCreateAlertEvent(application).apply { setAlert(alertApi) }

    /**
     * The Uri is passed on as given, without parsing or checks here.
     */
    fun createDeepLinkLaunchEvent(deepLinkUri: Uri): SCDeepLinkLaunchEvent =
        SCDeepLinkLaunchEvent(application, deepLinkUri)

    /**
     * Builds a FileUploadCompletedEvent, the success case.
     */
    fun createFileEvent(fileType: String): FileUploadCompletedEvent =
        FileUploadCompletedEvent(application, fileType)

    /**
     * Builds a FileUploadFailEvent from the same kind of fileType string as createFileEvent.
     */
    fun createFileTypeEvent(fileType: String): FileUploadFailEvent =
        FileUploadFailEvent(application, fileType)

    /**
     * The default map expression runs again on each call, so calls without trackData get separate
     * empty maps instead of one shared map.
     */
    fun createTrackEvent(
        trackName: String,
        trackData: MutableMap<String, String> = mutableMapOf()
    ): ActionTrackingEvent =
        ActionTrackingEvent(application, trackName, trackData)

    /**
     * The Boolean outcome of the in-app rating flow goes straight into the event.
     */
    fun createSuccessEvent(wasSuccessful: Boolean): InAppRatingResultEvent =
        InAppRatingResultEvent(application, wasSuccessful)

    /**
     * Takes no arguments; the event carries only the Application.
     */
    fun createJobMatchUserReattributionEvent(): JobMatchUserReattributionEvent =
        JobMatchUserReattributionEvent(application)

    /**
     * Only jobAdId and source are required; the other six listing fields may be null and keep
     * their parameter order in the constructor call.
     */
    fun createJobSavedEvent(
        jobAdId: String,
        listingCountryCode: String?,
        listingCategory: String?,
        jobCompanyId: Long?,
        listingSector: String?,
        source: TrackingSource,
        searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
        listingPerformance: Double?
    ): SCJobSavedEvent = SCJobSavedEvent(
        application,
        jobAdId,
        listingCountryCode,
        listingCategory,
        jobCompanyId,
        listingSector,
        source,
        searchAndListingTrackingInfo,
        listingPerformance
    )

    /**
     * The return type is inferred as SCJobSkillsNotificationEvent.
     */
    fun createJobSkillsNotificationEvent() =
        SCJobSkillsNotificationEvent(application)

    /**
     * Returns a JobUnsavedEvent built from the job id, the optional tracking info and the source.
     */
    fun createJobAdViewEvent(
        jobAdId: String,
        searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
        source: TrackingSource
    ): JobUnsavedEvent =
        JobUnsavedEvent(application, jobAdId, searchAndListingTrackingInfo, source)

    /**
     * Takes no arguments; the event carries only the Application.
     */
    fun createLaterNotificationPermissionButtonClickEvent(): LaterNotificationPermissionButtonClickEvent =
        LaterNotificationPermissionButtonClickEvent(application)

    /**
     * Parameters go to RecommenderViewEvent in declaration order; unlike
     * createSimilarListingsRecommenderEvent there is no page argument.
     */
    fun createSimilarListingsEvent(
        sourceListingId: String,
        numberOfResults: Int,
        numberOfResultsRequested: Int,
        similarListingIds: Array<Int>,
        recommenderType: RecommenderViewEvent.RecommenderType
    ): RecommenderViewEvent =
        RecommenderViewEvent(
            application,
            sourceListingId,
            numberOfResults,
            numberOfResultsRequested,
            similarListingIds,
            recommenderType
        )

    /**
     * Returns a LoginButtonClickEvent, so that is the event recorded for this call.
     */
    fun createSimilarListingsClickEvent(): LoginButtonClickEvent =
        LoginButtonClickEvent(application)

    /**
     * Reads loginSource from the repository at the moment the event is built, so the event holds
     * the source current at that time.
     */
    fun createLoginEvent(): SCLoginEvent =
        SCLoginEvent(application, registerLoginSourceRepository.loginSource)

    /**
     * The failure type string goes into the event unchanged.
     */
    fun createLoginFailedEvent(failureType: String): LoginFailedEvent =
        LoginFailedEvent(application, failureType)

    /**
     * userJourneyPoint may be null and is passed on unchanged.
     */
    fun createLogoutEvent(logoutType: String, userJourneyPoint: String?): LogOutEvent =
        LogOutEvent(application, logoutType, userJourneyPoint)

    /**
     * Records which page of results loaded, the listing ids on it and the search type of the
     * result list.
     */
    fun createResultListPageLoadedEvent(
        loadedPagePosition: Int,
        listingIds: Array<String>,
        resultListScreenType: SearchType
    ): MoreResultsEvent =
        MoreResultsEvent(application, loadedPagePosition, listingIds, resultListScreenType)

    /**
     * The whole notification object is handed to the event, which takes what it needs from it.
     */
    fun createOpenAlertEvent(notificationTransferObject: NotificationTransferObject): OpenAlertEvent =
        OpenAlertEvent(application, notificationTransferObject)
}
