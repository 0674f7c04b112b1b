/*
 * Presenter for the settings screen. It fetches menu items from a use case and passes them to the
 * view, and it forwards tracking-toggle changes to the tracking-state use case.
 */
package com.stepstone.feature.settings.presentation.settings.presenter

import app.base.BasePresenter
import settings.SettingsPresenter
import settings.SettingsView
import com.stepstone.feature.settings.domain.interactor.SCProvideSettingsMenuItemsUseCase
import com.stepstone.feature.settings.domain.interactor.SCSwitchTrackingStateUseCase
import toothpick.InjectConstructor

@InjectConstructor
class SCSettingsPresenter(
    private val provideSettingsMenuItemsUseCase: SCProvideSettingsMenuItemsUseCase,
    private val switchTrackingStateUseCase: SCSwitchTrackingStateUseCase
) : BasePresenter<SettingsView>(), SettingsPresenter {

    override fun onTrackingToggled(enabled: Boolean) {
        switchTrackingStateUseCase.execute(enabled)
    }

    override fun loadSettings() {
        val menuItems = provideSettingsMenuItemsUseCase.execute()
        // If no view is attached, the items are fetched but not shown.
        view?.showItems(menuItems)
    }
}
