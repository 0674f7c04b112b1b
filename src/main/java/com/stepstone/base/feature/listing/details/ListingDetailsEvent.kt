package com.stepstone.base.feature.listing.details

import android.content.Intent

/**
 * What the result list hands on to the listing details pane beside it.
 */
sealed class ListingDetailsEvent {

    data class ActivityResult(val data: Intent?, val requestCode: Int, val resultCode: Int) : ListingDetailsEvent()
}
