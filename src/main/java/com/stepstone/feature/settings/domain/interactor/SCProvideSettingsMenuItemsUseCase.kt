/*
 * Produces the settings toggles, currently at most one. The tracking switch is included only when
 * isAnalyticsOptOut() is true, and its checked state mirrors whether app statistics are enabled.
 */
package com.stepstone.feature.settings.domain.interactor

import app.function.Executable
import app.settings.model.CheckedState
import app.data.repository.ConfigRepository
import toothpick.InjectConstructor
import settings.SettingsRepository

@InjectConstructor
class SCProvideSettingsMenuItemsUseCase(
    private val trackingServiceSwitcher: SettingsRepository,
    private val configRepository: ConfigRepository
) : Executable<List<CheckedState>, Unit> {

    private fun createTrackingMenuItem(): CheckedState? {
        return if (configRepository.isAnalyticsOptOut()) {
            CheckedState.Checked(trackingServiceSwitcher.isAppStatisticsEnabled())
        } else {
            null
        }
    }

    /**
     * Returns an empty list when no tracking item is created; params is unused.
     */
    override fun execute(params: Unit?): List<CheckedState> {
        val items = mutableListOf<CheckedState>()
        createTrackingMenuItem()?.let { items.add(it) }
        return items
    }
}
