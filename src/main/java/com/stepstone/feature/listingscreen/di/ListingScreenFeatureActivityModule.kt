/*
 * Toothpick module for the listing screen activity scope. It maps three interfaces to
 * implementations, so injection in that scope resolves the presenter, the file manager repository
 * and the tracker config provider.
 */
package com.stepstone.feature.listingscreen.di

import app.data.repository.FileManagerRepository
import com.stepstone.feature.filemanager.data.repository.SCFileManagerRepositoryImpl
import com.stepstone.feature.listingscreen.data.JobAdSupportedTrackersProvider
import com.stepstone.feature.listingscreen.presentation.listing.ListingPresenter
import com.stepstone.feature.listingscreen.presentation.listing.presenter.ListingActivityPresenter
import tracking3.TrackerConfigProvider
import toothpick.config.Module

class ListingScreenFeatureActivityModule : Module() {

    init {
        bind(ListingPresenter::class.java).to(ListingActivityPresenter::class.java)
        bind(FileManagerRepository::class.java).to(SCFileManagerRepositoryImpl::class.java)
        // In this scope, any TrackerConfigProvider request gets the job ad flags.
        bind(TrackerConfigProvider::class.java).to(JobAdSupportedTrackersProvider::class.java)
    }
}
