/*
 * Creates Intents that open a listing's detail view from alerts, entry points, other listings, job
 * ads, deep links, search and result lists. It also creates report and share Intents. Most
 * variants take the listing's server id. Many also take an optional tracking bundle, a
 * ListingModel and a nullable entry point.
 */
package app.intents

import android.content.Intent
import android.net.Uri
import app.listing2.ListingModel
import app.tracking.SearchAndListingTrackingInfo
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.db.model.SCAbstractSearch
import tracking2.SearchType
import notification.NotificationTransferObject
import app.jobsearch.SortingOption

interface ListingNavigator {

    /**
     * Needs a non-null notification transfer object alongside the alert id.
     */
    fun createFromAlertIntent(
        listingServerId: String,
        alertId: String,
        notificationTransferObject: NotificationTransferObject
    ): Intent

    fun createFromEntryPointIntent(
        listingServerId: String,
        selectedListing: ListingModel,
        searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
        entryPoint: SCScreenEntryPoint?
    ): Intent

    /**
     * Takes the same values as createFromEntryPointIntent, but the tracking info comes before the
     * listing. Positional calls must follow this order.
     */
    fun createFromListingIntent(
        listingServerId: String,
        searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
        listing: ListingModel,
        entryPoint: SCScreenEntryPoint?
    ): Intent

    fun createFromJobAdIntent(jobAdId: String, searchAndListingTrackingInfo: SearchAndListingTrackingInfo?): Intent

    /**
     * Takes a job ad id, a Uri and a listing-specific entry point type. The listing and the
     * tracking code may be null.
     */
    fun createFromDeepLinkIntent(
        jobAdId: String,
        listing: ListingModel?,
        trackingCode: String?,
        deepLinkUrl: Uri,
        entryPoint: SCListingScreenEntryPoint?
    ): Intent

    /**
     * Here the listing comes before the tracking info, the reverse of createFromListingIntent.
     */
    fun createFromSearchIntent(
        listingServerId: String,
        listing: ListingModel,
        searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
        entryPoint: SCScreenEntryPoint?
    ): Intent

    fun createReportIntent(listingServerId: String): Intent

    fun createShareIntent(listingServerId: String): Intent

    /**
     * sinceDate is a required Long. The last three parameters default to null, so callers may
     * leave them out.
     */
    fun createFromJobResultListIntent(
        listingServerId: String,
        criteriaId: Any?,
        criteriaType: SearchType?,
        sortingOption: SortingOption?,
        sinceDate: Long,
        listing: ListingModel?,
        searchValue: SCAbstractSearch? = null,
        searchAndListingTrackingInfo: SearchAndListingTrackingInfo? = null,
        entryPoint: SCScreenEntryPoint? = null
    ): Intent

}
