/*
 * Records a performance trace for loading a listing's content through the base trace class.
 * recordListing creates the trace under a fixed key, adds the company id and the apply type as
 * attributes, then starts it. Attributes are added after createTrace and before startTrace, so
 * they belong to the trace just created. Nothing here stops the trace.
 */
package com.stepstone.base.core.singlelisting.presentation.trace

import com.stepstone.base.core.tracking.wrapper.SCFirebasePerformanceApiWrapper
import com.stepstone.base.util.firebaseperformance.AbstractPerformanceTrace
import app.listing2.ListingModel
import toothpick.InjectConstructor

@InjectConstructor
class SCListingContentLoadTrace(
    firebasePerformanceApiWrapper: SCFirebasePerformanceApiWrapper
) : AbstractPerformanceTrace(
    firebasePerformanceApiWrapper = firebasePerformanceApiWrapper
) {

    fun recordListing(listing: ListingModel) {
        createTrace(TRACE_KEY_LISTING_CONTENT_LOAD)
        putAttribute(ATTRIBUTE_LISTING_COMPANY_ID to listing.companyId.toString())
        // Uses the apply type's API value only when applyType is non-null and that value is
        // non-empty. A null applyType, a null value or an empty value all fall back to
        // "NotSupported".
        putAttribute(
            ATTRIBUTE_LISTING_APPLY_TYPE to (listing.applyType.takeIf { !it?.applyTypeApiValue.isNullOrEmpty() }?.applyTypeApiValue
                ?: ATTRIBUTE_LISTING_APPLY_TYPE_VALUE_NOT_SUPPORTED)
        )
        startTrace()
    }

    private companion object {
        const val TRACE_KEY_LISTING_CONTENT_LOAD = "listing_content_load"
        const val ATTRIBUTE_LISTING_COMPANY_ID = "listing_company_id"
        const val ATTRIBUTE_LISTING_APPLY_TYPE = "listing_apply_type"
        const val ATTRIBUTE_LISTING_APPLY_TYPE_VALUE_NOT_SUPPORTED = "NotSupported"
    }
}
