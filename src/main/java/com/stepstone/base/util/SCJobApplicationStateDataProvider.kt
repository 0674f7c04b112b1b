package com.stepstone.base.util

import app.contract.FeatureFlags
import app.listing.model.ListingItem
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
}
