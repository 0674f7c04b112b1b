package com.stepstone.feature.listingscreen.di

// import com.stepstone.feature.listingscreen.data.SCListingScreenEventTrackingRepositoryImpl (left out yet)
// import com.stepstone.feature.listingscreen.domain.repository.ListingScreenEventTrackingRepository (left out yet)
import toothpick.config.Module

class SCListingScreenFeatureModule : Module() {
  init {
    // Feature-level binding, so every consumer of the tracking repository in this scope shares one
    // implementation.
    // bind(ListingScreenEventTrackingRepository::class.java).to(SCListingScreenEventTrackingRepositoryImpl::class.java) (left out yet)
  }
}
