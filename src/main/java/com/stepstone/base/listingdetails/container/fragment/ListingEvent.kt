package com.stepstone.base.listingdetails.container.fragment

import android.content.Intent

/**
 * What the listing screen's container hands on to the listing fragment.
 */
sealed class ListingEvent {

    object RestoreScroll : ListingEvent()

    object CollapseApplyNow : ListingEvent()

    data class ActivityResult(val requestCode: Int, val resultCode: Int, val data: Intent?) : ListingEvent()
}
