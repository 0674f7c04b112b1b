/*
 * Stores the user's choice to turn recent-search notifications on or off, and calls onLoaded on
 * the screen callback only when they are turned off.
 */
package com.stepstone.feature.alerts.domain.interactor

import app.emailalerts.AlertScreenCallback
import app.function.Executable
import app.data.repository.PreferencesStorage
import toothpick.InjectConstructor

@InjectConstructor
internal class SwitchRecentSearchNotificationsUseCase(
  private val preferenceRepository: PreferencesStorage,
  private val eventTrackingRepository: AlertScreenCallback
) : Executable<Unit, Boolean> {

  override fun execute(params: Boolean?) {
    // Null input throws IllegalArgumentException before any preference is written.
    requireNotNull(params) { "Expected non-null params!" }
    preferenceRepository.setRecentSearchNotificationEnabled(params)
    if (!params) {
      eventTrackingRepository.onLoaded()
    }
  }
}
