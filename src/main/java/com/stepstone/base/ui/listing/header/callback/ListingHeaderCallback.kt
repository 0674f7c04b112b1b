package com.stepstone.base.ui.listing.header.callback

/**
 * Clicks on an applied listing's header: its app stepper and its application details.
 */
interface ListingHeaderCallback {
    fun onStepperClicked()
    fun onDetailsClicked()
}
