/*
 * Tells Toothpick which concrete class to build when a good.co contract type is injected: three
 * presenter contracts, the config provider, the log-out clean-up and the two tracking
 * repositories. Nothing is constructed here; the bindings only take effect once this module is
 * installed into a scope.
 */
package com.stepstone.feature.goodco.di

import com.stepstone.feature.goodco.data.repository.SCGoodCoRepositoryImpl
import com.stepstone.feature.goodco.data.service.GoodCoEventTrackingRepositoryImpl
import com.stepstone.feature.goodco.data.service.GoodCoPageViewTrackingRepositoryImpl
import com.stepstone.feature.goodco.domain.logout.SCGoodCoModuleLogOutCleanUpImpl
import com.stepstone.feature.goodco.presentation.presenter.SCGoodCoExtendedPersonaPresenter
import com.stepstone.feature.goodco.presentation.presenter.SCGoodCoSplashPresenter
import com.stepstone.feature.goodco.presentation.presenter.SCGoodCoStrengthCardPresenter
import com.stepstone.base.domain.interactor.logout.LogOutCleanUp
import com.stepstone.feature.goodco.domain.repository.ConfigProvider
import com.stepstone.feature.goodco.domain.repository.GoodCoEventTrackingRepository
import com.stepstone.feature.goodco.domain.repository.GoodCoPageViewTrackingRepository
import com.stepstone.feature.goodco.contract.ExtendedPersonaPresenter
import com.stepstone.feature.goodco.contract.SplashPresenter
import com.stepstone.feature.goodco.contract.StrengthCardPresenter
import toothpick.config.Module

/**
 * Creates bindings for good.co feature
 */
class SCGoodCoFeatureModule : Module() {
  init {
    bind(SplashPresenter::class.java).to(SCGoodCoSplashPresenter::class.java)
    bind(StrengthCardPresenter::class.java).to(SCGoodCoStrengthCardPresenter::class.java)
    bind(ExtendedPersonaPresenter::class.java).to(SCGoodCoExtendedPersonaPresenter::class.java)
    // Both good.co use cases ask for ConfigProvider, so this line decides that their token and
    // strength card come from SCGoodCoRepositoryImpl.
    bind(ConfigProvider::class.java).to(SCGoodCoRepositoryImpl::class.java)
    // The bound clean-up removes the four good.co quiz preferences, so swapping it changes what
    // log-out clears.
    bind(LogOutCleanUp.TrackerDefaults::class.java).to(SCGoodCoModuleLogOutCleanUpImpl::class.java)
    // Both tracking implementations take SCTrackerManager and a factory through
    // @InjectConstructor, so those must also resolve in the scope.
    bind(GoodCoEventTrackingRepository::class.java).to(GoodCoEventTrackingRepositoryImpl::class.java)
    bind(GoodCoPageViewTrackingRepository::class.java).to(GoodCoPageViewTrackingRepositoryImpl::class.java)
  }
}
