package com.stepstone.base.common.component.star

/**
 * Told that a save star was clicked, with the place it sits in ("listing_header", "listing_floating").
 * Does nothing unless the implementer overrides it.
 */
interface StarClickListener {

    fun onStarClick(origin: String) {}
}
