package com.stepstone.base.listingdetails.container.fragment

/**
 * The listing fragment as the listing screen's container sees it: which listing it shows, and the events the
 * container hands on to it.
 */
interface ListingFragmentCallbacks {

    val listingServerId: String

    fun handleEvent(event: ListingEvent)
}
