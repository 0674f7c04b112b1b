package com.stepstone.base.listingdetails.container.fragment.listener

import listing.details.ListingAction

/**
 * Told of the user's actions on the listing shown.
 */
interface ListingActionListener {

    fun handleAction(action: ListingAction)
}
