package com.stepstone.installed.presentation

import android.content.Intent
import android.net.Uri
import app.intents.ListingNavigator
import app.listing.navigation.ListingIntentBuilder
import app.listing2.ListingModel
import app.jobsearch.SortingOption
import app.tracking.SearchAndListingTrackingInfo
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint
import com.stepstone.base.db.model.SCAbstractSearch
import tracking2.SearchType
import notification.NotificationTransferObject
import toothpick.InjectConstructor

/**
 * Each method is a thin recipe over ListingIntentBuilder; they differ only in which extras and
 * entry point they add.
 */
@InjectConstructor
class SCListingScreenIntentFactoryImpl : ListingNavigator {

    /**
     * Method creates intent for opening the listing screen
     * from entry point required details
     *
     * @param listingServerId    - listing id of the listing to open
     * @param selectedListing    - listing data passed to the listing screen
     * @param searchAndListingTrackingInfo - search tracking and listing tracking object
     * @param entryPoint         - object which defines where this intent is coming from
     */

    override fun createFromEntryPointIntent(
        listingServerId: String,
        selectedListing: ListingModel,
        searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
        entryPoint: SCScreenEntryPoint?
    ): Intent =
        ListingIntentBuilder()
            .withListing(listingServerId)
            .withListingModel(selectedListing)
            .withEntryPoint(entryPoint)
            .withSearchTracking(searchAndListingTrackingInfo)
            .buildIntent()

    /**
     * Method creates intent for opening the listing screen
     * from listing entry point required details
     *
     * @param listingServerId    - listing id of the listing to open
     * @param searchAndListingTrackingInfo - search tracking and listing tracking object
     * @param listing            - listing data passed to the listing screen
     * @param entryPoint         - object which defines where this intent is coming from
     */

    override fun createFromListingIntent(
        listingServerId: String,
        searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
        listing: ListingModel,
        entryPoint: SCScreenEntryPoint?
    ): Intent =
        ListingIntentBuilder()
            .withListing(listingServerId)
            .withSearchTracking(searchAndListingTrackingInfo)
            .withListingModel(listing)
            .withEntryPoint(entryPoint)
            .buildIntent()

    /**
     * Carries the full search context so the listing screen can relate the job to the result list
     * it came from.
     */
    override fun createFromJobResultListIntent(
        listingServerId: String,
        criteriaId: Any?,
        criteriaType: SearchType?,
        sortingOption: SortingOption?,
        sinceDate: Long,
        listing: ListingModel?,
        searchValue: SCAbstractSearch?,
        searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
        entryPoint: SCScreenEntryPoint?
    ): Intent =
        ListingIntentBuilder()
            .withListing(listingServerId)
            .withCriteriaId(criteriaId)
            .withSearchCriteria(criteriaType, sortingOption, sinceDate, searchValue)
            .withSearchTracking(searchAndListingTrackingInfo)
            .withListingModel(listing)
            .withEntryPoint(entryPoint)
            .buildIntent()

    /**
     * Method creates intent for opening the listing screen
     * from plain search
     *
     * @param jobAdId            - listing id of the listing to open
     * @param searchAndListingTrackingInfo - search tracking and listing tracking object
     */

    override fun createFromJobAdIntent(
        jobAdId: String,
        searchAndListingTrackingInfo: SearchAndListingTrackingInfo?
    ): Intent =
        ListingIntentBuilder()
            .withListing(jobAdId)
            .withEntryPoint(SCSearchResultsScreenEntryPoint.PlainSearch)
            .withSearchTracking(searchAndListingTrackingInfo)
            .buildIntent()

    /**
     * Source and entry point are fixed for single push notifications; the alert id is passed as
     * the criteria id.
     */
    override fun createFromAlertIntent(
        listingServerId: String,
        alertId: String,
        notificationTransferObject: NotificationTransferObject
    ): Intent =
        ListingIntentBuilder()
            .withListing(listingServerId)
            .withCriteriaId(alertId)
            .withSource("MobileAppNotificationSingle")
            .withEntryPoint(SCListingScreenEntryPoint.SinglePushNotification)
            .withNotificationTransfer(notificationTransferObject)
            .buildIntent()

    /**
     * The tracking code goes both into withListing and withTrackingCode; both calls must be kept
     * in step.
     */
    override fun createFromDeepLinkIntent(
        jobAdId: String,
        listing: ListingModel?,
        trackingCode: String?,
        deepLinkUrl: Uri,
        entryPoint: SCListingScreenEntryPoint?
    ): Intent =
        ListingIntentBuilder()
            .withListing(jobAdId, trackingCode)
            .withListingModel(listing)
            .withEntryPoint(entryPoint)
            .withTrackingCode(trackingCode)
            .withDeepLink(deepLinkUrl)
            .buildIntent()

    override fun createFromSearchIntent(
        listingServerId: String,
        listing: ListingModel,
        searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
        entryPoint: SCScreenEntryPoint?
    ): Intent =
        ListingIntentBuilder()
            .withListing(listingServerId)
            .withListingModel(listing)
            .withEntryPoint(entryPoint)
            .withSearchTracking(searchAndListingTrackingInfo)
            .buildIntent()

    /**
     * Report intents are tagged with the company hub entry point regardless of where the report
     * starts.
     */
    override fun createReportIntent(listingServerId: String): Intent =
        ListingIntentBuilder()
            .withListing(listingServerId)
            .withEntryPoint(SCListingScreenEntryPoint.SelriLia)
            .buildIntent()

    /**
     * Share intents are tagged with the saved-job notification entry point regardless of where
     * sharing starts.
     */
    override fun createShareIntent(listingServerId: String): Intent =
        ListingIntentBuilder()
            .withListing(listingServerId)
            .withEntryPoint(SCListingScreenEntryPoint.SingleSavedJobNotification)
            .buildIntent()
}
