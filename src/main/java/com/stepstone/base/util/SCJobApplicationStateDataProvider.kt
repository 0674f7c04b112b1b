package com.stepstone.base.util

import app.contract.FeatureFlags
import app.listing.model.ListingItem
import app.listing2.ApplyType
import app.listing2.OfferModel
import app.strings.StringIds
import com.stepstone.base.DrawableIds
import com.stepstone.base.core.common.data.SCResourcesRepository

/**
 * Icon and label of a listing's application state; a listing without a valid applied date has no
 * state (icon 0, label null).
 */
class SCJobApplicationStateDataProvider(
    private val resourcesRepository: SCResourcesRepository,
    private val dateFormatter: DateFormatter,
    private val featureFlags: FeatureFlags
) {

    fun getStateIcon(listing: ListingItem): Int =
        if (listing.details?.hasValidDate() == true) DrawableIds.ic_applied_checkmark_16dp else 0

    fun getStateLabel(listing: ListingItem): String? {
        val details = listing.details ?: return null
        return if (details.hasValidDate()) dateFormatter.getAlreadyAppliedHeader(details.dateApplied!!.toLong(), true) else null
    }

    /** The in-app application forms; the row's call to action shows its icon only for these. */
    fun isInternalApplyType(applyType: ApplyType?): Boolean =
        applyType == ApplyType.INTERNAL || applyType == ApplyType.INTERNAL_OFFLINE || applyType == ApplyType.INTERNAL_BROWSER

    /** An internal application is completed in the app; for any other the user is asked whether they applied. */
    fun getCtaText(applyType: ApplyType?): Int =
        if (isInternalApplyType(applyType)) StringIds.listing_header_cta_complete_your_application else StringIds.apply_dialog_mark_as_applied_title

    /** An application that was started but is still pending gets the row's call to action. */
    fun isFlagged(offer: OfferModel): Boolean = offer.applyStatus?.isPending == true

    /** Applied with a valid date and no longer pending. */
    fun isNotPendingListing(offer: OfferModel): Boolean = offer.isApplied && offer.applyStatus?.isPending != true
}
