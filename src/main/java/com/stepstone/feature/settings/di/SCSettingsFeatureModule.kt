/*
 * Toothpick module that maps the settings feature's interfaces to their implementations, so
 * injecting an interface in a scope that has this module installed yields the bound class. All
 * bindings are registered in init, once per module instance. The module must be installed in a
 * scope before any of these types are requested from it.
 */
package com.stepstone.feature.settings.di

import com.stepstone.feature.settings.data.services.SCSettingsEventTrackingRepositoryImpl
import com.stepstone.feature.settings.data.services.SCSettingsPageViewTrackingRepositoryImpl
import com.stepstone.feature.settings.presentation.options.presenter.OptionsPresenter
import com.stepstone.feature.settings.presentation.options.presenter.SCWebLinksAndroidXBrowserDelegateImpl
import com.stepstone.feature.settings.presentation.settings.presenter.SCCountryConfirmationPresenter
import com.stepstone.feature.settings.presentation.settings.presenter.SCCountrySettingsPresenter
import com.stepstone.feature.settings.presentation.settings.presenter.SCSettingsPresenter
import com.stepstone.feature.settings.presentation.settingslanguage.presenter.SCSettingsLanguagePresenter
import app.filters.FilterView
import talent.nav.TalentPresenter
import settings.CountryConfirmationPresenter
import settings.CountrySettingsPresenter
import settings.SettingsPresenter
import toothpick.config.Module
import toothpick.ktp.binding.bind
import tracking.SettingsEventTrackingRepository
import tracking.SettingsPageViewTrackingRepository
import app.deeplink.WebLinksBrowserDelegate

class SCSettingsFeatureModule : Module() {
    init {
        bind<SettingsEventTrackingRepository>().toClass<SCSettingsEventTrackingRepositoryImpl>()
        bind<SettingsPageViewTrackingRepository>().toClass<SCSettingsPageViewTrackingRepositoryImpl>()
        bind<WebLinksBrowserDelegate>().toClass<SCWebLinksAndroidXBrowserDelegateImpl>()
        // Binding the broad TalentPresenter type here means every injection of it in a scope
        // holding this module yields OptionsPresenter.
        bind<TalentPresenter>().toClass<OptionsPresenter>()
        bind<SettingsPresenter>().toClass<SCSettingsPresenter>()
        bind<CountrySettingsPresenter>().toClass<SCCountrySettingsPresenter>()
        // In the same way, any FilterView requested in such a scope is an
        // SCSettingsLanguagePresenter.
        bind<FilterView>().toClass<SCSettingsLanguagePresenter>()
        bind<CountryConfirmationPresenter>().toClass<SCCountryConfirmationPresenter>()
    }
}
