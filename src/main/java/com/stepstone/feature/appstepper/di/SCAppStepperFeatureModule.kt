/*
 * Binds the app stepper's two tracking interfaces and its stage-lookup interface to their
 * implementations for Toothpick injection.
 */
package com.stepstone.feature.appstepper.di

import com.stepstone.base.screen.listing.component.stepper.AppStepperStateComponentProvider
import com.stepstone.base.tracking.repository.AppStepperEventTrackingRepository
import com.stepstone.feature.appstepper.data.repository.SCAppStepperEventTrackingRepositoryImpl
import com.stepstone.feature.appstepper.data.repository.SCAppStepperPageViewTrackingRepositoryImpl
import com.stepstone.feature.appstepper.data.repository.SCAppStepperStateComponentProviderImpl

import com.stepstone.feature.appstepper.analytics.pageview.AppStepperPageViewTrackingRepository

import toothpick.config.Module

/**
 * A Toothpick module to bind the App Stepper module's injectable classes
 */
class SCAppStepperFeatureModule : Module() {

    init {
        bind(AppStepperEventTrackingRepository::class.java)
            .to(SCAppStepperEventTrackingRepositoryImpl::class.java)
        bind(AppStepperPageViewTrackingRepository::class.java)
            .to(SCAppStepperPageViewTrackingRepositoryImpl::class.java)
        bind(AppStepperStateComponentProvider::class.java)
            .to(SCAppStepperStateComponentProviderImpl::class.java)
    }
}
