/*
 * Presenter for the country-change confirmation screen; its only action sends a country-changed
 * event through the settings event tracking repository.
 */
package com.stepstone.feature.settings.presentation.settings.presenter

import app.base.BasePresenter
import settings.CountryConfirmationPresenter
import tracking.SettingsEventTrackingRepository
import toothpick.InjectConstructor

@InjectConstructor
class SCCountryConfirmationPresenter(
    private val eventTrackingRepository: SettingsEventTrackingRepository
) : BasePresenter<Any>(), CountryConfirmationPresenter {

    override fun trackConfirmation() {
        eventTrackingRepository.trackCountryChanged()
    }
}
