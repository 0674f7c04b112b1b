package com.stepstone.base.feature.listing.details

/**
 * What the user did to the listing details pane, handed on to it like its other events.
 */
sealed class ListingDetailsAction : ListingDetailsEvent() {

    object Clicked : ListingDetailsAction()
}
