/*
 * Answers whether alert settings are available by reading
 * ConfigRepository.isAlertSettingsAvailable, ignoring the Unit parameter.
 */
package com.stepstone.feature.alerts.domain.interactor

import app.alerts3.AlertToggleListener
import app.data.repository.ConfigRepository
import toothpick.InjectConstructor

@InjectConstructor
internal class GetAlertSettingsAvailableUseCaseImpl(
    private val configRepository: ConfigRepository
) : AlertToggleListener {
    override fun execute(param: Unit?): Boolean = configRepository.isAlertSettingsAvailable()
}
