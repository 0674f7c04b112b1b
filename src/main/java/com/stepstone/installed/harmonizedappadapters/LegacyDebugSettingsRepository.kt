/*
 * Reads the host from preferences storage with an empty default and turns a blank result into
 * null, so the debug settings value is either a non-blank host or null.
 */
package com.stepstone.installed.harmonizedappadapters

import javax.inject.Inject
import app.model.DebugSettingsRepository
import app.data.repository.PreferencesStorage
import app.util.nullIfBlank

/**
 * LegacyDebugSettingsRepository is the legacy app implementation of the DebugSettingsRepository interface.
 *
 */
class LegacyDebugSettingsRepository @Inject constructor(
    private val preferencesRepository: PreferencesStorage,
) : DebugSettingsRepository {
    override fun getDebugSettings(): String? {
        return preferencesRepository.getHost("").nullIfBlank()
    }
}
