/*
 * Bundles the extras for a listing activity into one Serializable value. Only listingServerId is
 * required; criteriaId defaults to an empty string, not null, and sinceDate defaults to 0.
 */
package app.listing.activity

import app.listing2.ListingModel
import app.jobsearch.SortingOption
import app.tracking.SearchAndListingTrackingInfo
import com.stepstone.base.api.SCMetaItems
import com.stepstone.base.db.model.SCAbstractSearch
import tracking2.SearchType
import java.io.Serializable
import notification.NotificationTransferObject

/**
 * Java serialization of an instance fails unless every non-null property value is serializable as
 * well.
 */
data class SCListingActivityExtrasModel(
        val listingServerId: String,
        val sortingOption: SortingOption? = null,
        val criteriaId: Any? = "",
        val sinceDate: Long = 0,
        val notificationTransferObject: NotificationTransferObject? = null,
        val selectedListing: ListingModel? = null,
        val deepLinkUrl: String? = null,
        val searchAndListingTrackingInfo: SearchAndListingTrackingInfo? = null,
        val searchType: SearchType? = null,
        val activityEntrySource: String? = null,
        val trackingCode: String? = null,
        val searchValue: SCAbstractSearch? = null,
        val metaItems: SCMetaItems? = null
) : Serializable
