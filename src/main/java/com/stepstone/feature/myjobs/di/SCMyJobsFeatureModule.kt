/*
 * Toothpick module that makes ListingView injections in its scope resolve to SCMyJobsPresenter.
 */
package com.stepstone.feature.myjobs.di

import com.stepstone.feature.myjobs.presentation.presenter.SCMyJobsPresenter
import app.search2.ListingView
import toothpick.config.Module
import toothpick.ktp.binding.bind

class SCMyJobsFeatureModule : Module() {

    init {
        bind<ListingView>().toClass<SCMyJobsPresenter>()
    }
}
