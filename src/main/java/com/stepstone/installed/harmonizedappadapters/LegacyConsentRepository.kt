/*
 * Applies the user's tracking consent toggle to anonymous and identifying tracking together,
 * turning both on or both off. It then sets the answered flag in shared preferences to true after
 * either choice, so the flag records that a decision exists rather than what it was.
 */
package com.stepstone.installed.harmonizedappadapters

import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import com.stepstone.base.util.analytics.SCTrackerManager
import javax.inject.Inject
import listeners.BooleanListener

class LegacyConsentRepository @Inject constructor(
    private val trackerManager: SCTrackerManager,
    private val sharedPreferencesRepository: SCSharedPreferencesRepository,
) : BooleanListener {

    override fun onToggled(enabled: Boolean) {
        if (enabled) {
            trackerManager.enableAnonymousDataTracking()
            trackerManager.enableIdentifyingDataTracking()
        } else {
            trackerManager.disableAnonymousDataTracking()
            trackerManager.disableIdentifyingDataTracking()
        }
        // Set flag to indicate that user made decision regarding Google Tags consent
        sharedPreferencesRepository.putBoolean("googleTagsConsentAnswered", true)
    }
}
