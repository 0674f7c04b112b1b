package com.stepstone.base.listingdetails.container.fragment.listener

/**
 * Told when the user asks to apply to the listing shown.
 */
interface ApplyNowClickListener {

    fun applyNowIfAllowed()
}
