/*
 * Sealed root of the trackers, where each nested base class reads isEnabled from a stored
 * preference on every access. App statistics default to on when the preference is unset, and
 * Google tags consent defaults to off.
 */
package com.stepstone.base.core.tracking.tracker

import com.stepstone.base.core.common.data.SCSharedPreferencesRepository

sealed class BaseTracker : Tracker {

    // Consent changes only switch tracking; a tracker enabled later gets no visit for it.
    fun enable() = setTrackingEnabled(true)

    /**
     * Both enable and disable only call setTrackingEnabled, which does nothing unless a subclass
     * overrides it.
     */
    fun disable() = setTrackingEnabled(false)

    internal open class AppStatisticsTracker(private val sharedPreferences: SCSharedPreferencesRepository) :
        BaseTracker() {
        override val isEnabled: Boolean
            get() = sharedPreferences.getBooleanOrDefault("appStatisticsEnabled", defaultValue = true)
    }

    internal open class GoogleTagsConsentTracker(private val sharedPreferences: SCSharedPreferencesRepository) :
        BaseTracker() {
        override val isEnabled: Boolean
            get() = sharedPreferences.getBooleanOrDefault(
                "googleTagsConsentGranted",
                defaultValue = false
            )
    }
}
