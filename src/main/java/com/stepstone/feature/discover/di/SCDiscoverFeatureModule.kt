/*
 * Toothpick module that maps two listener interfaces to this feature's tracking classes, so
 * injecting either interface yields the matching implementation.
 */
package com.stepstone.feature.discover.di

import com.stepstone.feature.discover.data.repository.DiscoverEventTrackingRepositoryImpl
import com.stepstone.feature.discover.data.repository.SCDiscoverPageViewTrackingRepositoryImpl
import toothpick.config.Module
import app.listeners.DiscoverEventTrackingRepository
import app.listeners.FlagListener

class SCDiscoverFeatureModule : Module() {
    init {
        bind(DiscoverEventTrackingRepository::class.java).to(DiscoverEventTrackingRepositoryImpl::class.java)
        // FlagListener resolves to the page-view tracker, so each flag change produces a page
        // view.
        bind(FlagListener::class.java).to(SCDiscoverPageViewTrackingRepositoryImpl::class.java)
    }
}
