/*
 * Wires the listing screen's activity scope so that any request for ListingPresenter gets
 * SCListingActivityPresenter.
 */
package com.stepstone.feature.listingscreen.di

import com.stepstone.feature.listingscreen.presentation.listing.ListingPresenter
import com.stepstone.feature.listingscreen.presentation.listing.presenter.SCListingActivityPresenter
import toothpick.config.Module

class SCListingScreenFeatureActivityModule : Module() {
  init {
    bind(ListingPresenter::class.java).to(SCListingActivityPresenter::class.java)
  }
}
