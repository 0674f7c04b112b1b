package com.stepstone.base.domain.interactor

import com.stepstone.base.util.SCSessionUtil
import javax.inject.Inject
import app.data.repository.PreferencesStorage
import app.contract.FeatureFlags
import app.experiments.FeatureFlag

class IsRefreshTokenReadyForUpdateUseCase @Inject constructor(
    private val featureResolver: FeatureFlags,
    private val sessionUtil: SCSessionUtil,
    private val preferencesRepository: PreferencesStorage,
) {

    /**
     * Checks whether the refresh token is ready for an update
     *
     * @param currentTime current time as a long value
     * @return true when the token is ready for an update
     */
    fun isReadyForUpdate(currentTime: Long): Boolean {
        // The refresh window comes from preferences, falling back to one hour (3600000 ms) when
        // none is stored.
        val desiredRefreshWindow: Long = preferencesRepository.getCookiesRefreshThreshold(DEFAULT_REFRESH_WINDOW_MILLIS)
        // The two branches test different things: harmonised auth checks closeness to expiry, the
        // legacy path checks whether the token is still unexpired.
        return if (featureResolver.isEnabled(FeatureFlag.HARMONISED_AUTH)) {
            val ssoExpiryTime = sessionUtil.harmonizedRefreshExpiry
            // With no known harmonised expiry the token is always treated as ready for an update.
            if (ssoExpiryTime != null) {
                // E.g. expiry 5400000 ms away with a 3600000 ms window gives false; 3000000 ms
                // away gives true.
                ssoExpiryTime - currentTime <= desiredRefreshWindow
            } else true
        } else {
            (preferencesRepository.getLastTokenRefreshTimestamp() + preferencesRepository.getTokenExpirationTime() * 1000) > currentTime
        }
    }

    companion object {
        private const val DEFAULT_REFRESH_WINDOW_MILLIS = 3600000L
    }
}
