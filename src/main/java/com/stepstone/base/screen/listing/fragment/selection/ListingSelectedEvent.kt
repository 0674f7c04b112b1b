package com.stepstone.base.screen.listing.fragment.selection

/**
 * Sent to the current listing details page when its listing becomes the selected one.
 */
object ListingSelectedEvent
