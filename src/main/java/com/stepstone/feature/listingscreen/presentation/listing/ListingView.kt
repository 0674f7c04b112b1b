/*
 * Operations the listing presenter calls back on its screen, implemented by ListingActivity:
 * fragments, URLs, sharing, dialogs.
 */
package com.stepstone.feature.listingscreen.presentation.listing

import app.base.BaseView

interface ListingView : BaseView {
    fun showLoading2()
    fun showListingFragment(listingServerId: String)
    fun resetNewOffersCount()
    fun openUrl(url: String)
    fun shareListingText(subject: String?, message: String)
    fun showCountryNotFound(country: String)
}
