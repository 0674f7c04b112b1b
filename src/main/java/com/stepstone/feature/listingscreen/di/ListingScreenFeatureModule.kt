/*
 * Binds ListingTracker to ListingScreenEventTrackingRepositoryImpl, so listing event logging
 * injected through this module goes to that implementation.
 */
package com.stepstone.feature.listingscreen.di

import app.listing.ListingTracker
import com.stepstone.feature.listingscreen.data.ListingScreenEventTrackingRepositoryImpl
import toothpick.config.Module

class ListingScreenFeatureModule : Module() {

    init {
        bind(ListingTracker::class.java).to(ListingScreenEventTrackingRepositoryImpl::class.java)
    }
}
