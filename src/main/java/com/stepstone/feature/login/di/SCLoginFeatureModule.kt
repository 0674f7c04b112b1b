package com.stepstone.feature.login.di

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
    }
}
