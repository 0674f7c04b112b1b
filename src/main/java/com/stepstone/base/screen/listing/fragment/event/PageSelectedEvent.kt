package com.stepstone.base.screen.listing.fragment.event

/**
 * Sent to a listing details page when the pager moves to it.
 */
object PageSelectedEvent
