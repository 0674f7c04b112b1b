package com.stepstone.base.screen.listing.fragment

import com.stepstone.base.core.common.ObservableProperty
import com.stepstone.base.domain.model.Listing
import com.stepstone.base.screen.listing.fragment.selection.ListingSelectedEvent

/**
 * One page of the listing pager: holds its listing once loaded and reacts to the pager's events
 * (page shown or selected, activity results) and to being selected.
 */
interface SCListingDetailsView {

    val listing: ObservableProperty<Listing>

    fun handleEvent(event: Any)

    fun handleSelectionEvent(event: ListingSelectedEvent)
}
