package com.stepstone.base.screen.listing.fragment.event

/**
 * Sent to the current listing details page once the pager has settled on it and it is shown.
 */
object PageShownEvent
