/*
 * Applies the user's tracking choice. It switches anonymous data tracking on or off and records an
 * opt-in or opt-out event. Identifying data tracking is toggled as well, but only when the
 * GOOGLE_TAGS_CONSENT_REQUIRED flag is disabled.
 */
package com.stepstone.feature.settings.domain.interactor

import com.stepstone.feature.settings.data.services.SCSettingsEventTrackingRepositoryImpl
import app.contract.FeatureFlags
import app.experiments.FeatureFlag
import app.function.Executable
import toothpick.InjectConstructor
import settings.SettingsRepository

@InjectConstructor
class SCSwitchTrackingStateUseCase(
    private val trackingServiceSwitcher: SettingsRepository,
    private val settingsEventTrackingRepository: SCSettingsEventTrackingRepositoryImpl,
    private val featureResolver: FeatureFlags
) : Executable<Unit, Boolean> {

    override fun execute(params: Boolean?) {
        // checkNotNull throws IllegalStateException on null, so callers must always pass the
        // switch value.
        applyTrackingState(checkNotNull(params))
    }

    private fun applyTrackingState(enableTracking: Boolean) {
        // True when the consent flag is disabled; only then are identifying trackers toggled here
        // alongside the anonymous ones.
        val isGoogleTagsConsentRequired =
            featureResolver.isEnabled(FeatureFlag.GOOGLE_TAGS_CONSENT_REQUIRED).not()
        if (enableTracking) {
            trackingServiceSwitcher.enableAnonymousDataTracking()
            if (isGoogleTagsConsentRequired) {
                trackingServiceSwitcher.enableIdentifyingDataTracking()
            }
            // The opt-in event is sent only after tracking has been switched on.
            settingsEventTrackingRepository.trackOptIn()
        } else {
            // On opt-out the event is recorded before tracking is switched off, the mirror of the
            // opt-in order.
            settingsEventTrackingRepository.trackOptOut()
            trackingServiceSwitcher.disableAnonymousDataTracking()
            if (isGoogleTagsConsentRequired) {
                trackingServiceSwitcher.disableIdentifyingDataTracking()
            }
        }
    }
}
