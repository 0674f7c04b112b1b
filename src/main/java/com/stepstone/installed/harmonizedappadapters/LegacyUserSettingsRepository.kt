package com.stepstone.installed.harmonizedappadapters

import app.data.repository.PreferencesStorage
import app.model.LabelSource
import javax.inject.Inject

/**
 * Serves the label and description straight from preferences storage on every call, with nothing
 * cached.
 */
class LegacyUserSettingsRepository @Inject constructor(
    private val preferencesRepository: PreferencesStorage
) : LabelSource {

    override fun getLabel() = preferencesRepository.getLabel()

    override fun getDescription() = preferencesRepository.getDescription()
}
