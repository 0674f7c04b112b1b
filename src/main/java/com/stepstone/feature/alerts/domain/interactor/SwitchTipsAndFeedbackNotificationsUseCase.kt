/*
 * Writes the given on/off value as the SHOW_FIREBASE_CAMPAIGN_NOTIFICATIONS feature flag in
 * preferences.
 */
package com.stepstone.feature.alerts.domain.interactor

import app.experiments.FeatureFlag
import app.function.Executable
import app.data.repository.PreferencesStorage
import toothpick.InjectConstructor

@InjectConstructor internal class SwitchTipsAndFeedbackNotificationsUseCase(
  private val preferenceRepository: PreferencesStorage
) : Executable<Unit, Boolean> {

  override fun execute(params: Boolean?) {
    // Null throws IllegalArgumentException and leaves the flag unchanged.
    requireNotNull(params) { "Expected non-null params!" }
    preferenceRepository.setFeatureEnabled(FeatureFlag.SHOW_FIREBASE_CAMPAIGN_NOTIFICATIONS, params)
  }
}
