package com.stepstone.base.common.entrypoint

import android.os.Parcelable
import app.data.repository.ListingTracker
import app.listing2.ListingModel
import app.tracking.SearchAndListingTrackingInfo

/**
 * Details of an apply to a listing; each subclass stands for one apply type.
 */
sealed class SCApplyTypeDetails(
    protected open val applyData: SCApplyData,
) : Parcelable {
    /**
     * @return whether the apply is done in the native UI
     */
    abstract fun isNativeApply(): Boolean

    /**
     * Each subclass returns a fixed code for its apply type: 19 for native, 20 for Atsi.
     */
    abstract fun getTypeCode(): Int

    fun getListing(): ListingModel = applyData.listing

    fun getRecommendations(): SearchAndListingTrackingInfo? = applyData.recommendations

    /**
     * True when the listing already has an apply status.
     */
    fun isListingFlagged(): Boolean = applyData.listing.hasApplyStatus

    /**
     * Sends listing, recommendations and entry point together; recommendations and entry point may
     * be null.
     */
    open fun trackApplyEvent(eventTrackingRepository: ListingTracker) {
        val listing = applyData.listing
        val recommendations = applyData.recommendations
        val entryPoint = applyData.entryPoint
        eventTrackingRepository.trackApplyOnlineClicked(listing, recommendations, entryPoint)
    }
}
