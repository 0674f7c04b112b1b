/*
 * Toothpick module that maps three app.search.navigation interfaces onto single-listing tracking
 * repository implementations. Any scope that installs it resolves each interface to the class it
 * is bound to.
 */
package com.stepstone.base.core.singlelisting.di

import com.stepstone.base.core.singlelisting.data.repository.HarmonisedJobAdEventTrackingRepositoryImpl
import com.stepstone.base.core.singlelisting.data.repository.SCListingScreenPageViewTrackingRepositoryImpl
import com.stepstone.base.core.singlelisting.data.repository.SCSingleListingEventTrackingRepositoryImpl
import toothpick.config.Module
import app.search.navigation.ListingNavigator
import app.search.navigation.SearchResultsView
import app.search.navigation.SearchScreenPresenter

class SCSingleListingFeatureModule : Module() {

    /**
     * The bindings are registered when the module is constructed, so they apply only in scopes
     * this module is installed into.
     */
    init {
        bind(SearchResultsView::class.java).to(SCSingleListingEventTrackingRepositoryImpl::class.java)
        bind(ListingNavigator::class.java).to(HarmonisedJobAdEventTrackingRepositoryImpl::class.java)
        bind(SearchScreenPresenter::class.java).to(SCListingScreenPageViewTrackingRepositoryImpl::class.java)
    }
}
