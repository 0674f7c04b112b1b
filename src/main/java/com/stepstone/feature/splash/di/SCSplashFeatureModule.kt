/*
 * Toothpick module for the splash feature that maps three interfaces to concrete classes.
 * Injecting FiltersNavigator yields SCSplashPresenter, ListingNavigator yields
 * SCSingleJobDeepLinkResolverPresenter, and SplashEventTrackingRepository yields
 * SplashEventTrackingRepositoryImpl.
 */
package com.stepstone.feature.splash.di

import com.stepstone.feature.splash.data.service.SplashEventTrackingRepositoryImpl
import com.stepstone.feature.splash.presentation.presenter.SCSingleJobDeepLinkResolverPresenter
import com.stepstone.feature.splash.presentation.presenter.SCSplashPresenter
import app.splash.view.FiltersNavigator
import app.splash.view.ListingNavigator
import tracking.SplashEventTrackingRepository
import toothpick.config.Module
import toothpick.ktp.binding.bind

class SCSplashFeatureModule : Module() {
    init {
        bind<FiltersNavigator>().to<SCSplashPresenter>()
        bind<ListingNavigator>().to<SCSingleJobDeepLinkResolverPresenter>()
        bind<SplashEventTrackingRepository>().to<SplashEventTrackingRepositoryImpl>()
    }
}
