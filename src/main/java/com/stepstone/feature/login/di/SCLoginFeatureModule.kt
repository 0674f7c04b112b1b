package com.stepstone.feature.login.di

import com.stepstone.feature.login.cvverification.data.repository.CvParsingRepositoryImpl
import com.stepstone.feature.login.cvverification.domain.repository.CvParsingRepository
import app.ui.callbacks.ActionCallbacks
import com.stepstone.base.presentation.factory.BottomSheetFragmentFactory
import com.stepstone.feature.login.data.services.LoginEventTrackingRepositoryImpl
import com.stepstone.feature.login.presentation.connectedaccounts.presenter.SCConnectedAccountsPresenter
import com.stepstone.feature.login.presentation.loginsheet.SCLoginBottomSheetFragmentFactoryImpl
import consent.ConsentActions
import toothpick.config.Module
import toothpick.ktp.binding.bind

internal class SCLoginFeatureModule : Module() {
    init {
        bind<ConsentActions>().to<SCConnectedAccountsPresenter>()
        // Any ActionCallbacks injected in this scope gets the login event tracker, which includes
        // the magic link use case's failure reporting.
        bind<ActionCallbacks>().to<LoginEventTrackingRepositoryImpl>()
        // The result list's login bottom sheet.
        bind<BottomSheetFragmentFactory>().toClass<SCLoginBottomSheetFragmentFactoryImpl>()
        // The CV being verified, shared by the verification's view models (made in the base scope
        // by SCViewModelFactory, where no activity scope is there for its @ActivityScope factory).
        bind<CvParsingRepository>().toProviderInstance { CvParsingRepositoryImpl() }.providesSingleton()
    }
}
