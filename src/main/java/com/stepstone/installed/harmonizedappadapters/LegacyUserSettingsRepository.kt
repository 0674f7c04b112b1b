/*
 * Maps LabelSource onto stored preferences, so label is the stored country and description the
 * stored language. Both are read from PreferencesStorage on every access.
 */
package com.stepstone.installed.harmonizedappadapters

import app.data.repository.PreferencesStorage
import app.model.LabelSource
import javax.inject.Inject

class LegacyUserSettingsRepository @Inject constructor(
    private val preferencesRepository: PreferencesStorage
) : LabelSource {

    override val label: String get() = preferencesRepository.getCountry()

    override val description: String get() = preferencesRepository.getLanguage()
}
