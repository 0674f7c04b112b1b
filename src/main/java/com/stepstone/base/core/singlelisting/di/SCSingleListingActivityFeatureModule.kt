/*
 * Toothpick module that binds ForgottenPasswordPresenter to ListingFragmentPresenter, so a scope
 * that installs it resolves requests for the former with the latter.
 */
package com.stepstone.base.core.singlelisting.di

import com.stepstone.base.core.singlelisting.presentation.presenter.ListingFragmentPresenter
import app.account.view.ForgottenPasswordPresenter
import toothpick.config.Module

class SCSingleListingActivityFeatureModule : Module() {

    init {
        bind(ForgottenPasswordPresenter::class.java).to(ListingFragmentPresenter::class.java)
    }
}
