/*
 * Reads the cover letter generator's feature flags and base URL from FeatureResolver. One check
 * also compares the language stored in preferences with German.
 */
package com.stepstone.base.util.experiment.listing

import app.data.repository.PreferencesStorage
import app.experiments.FeatureFlag
import app.experiments.FeatureConfig
import feature.FeatureResolver
import toothpick.InjectConstructor
import java.util.Locale

@InjectConstructor
class CoverLetterGeneratorExperiment(
    private val featureResolver: FeatureResolver,
    private val preferencesRepository: PreferencesStorage
) {

    fun getBaseUrl(): String = with(featureResolver.getValue(FeatureConfig.COVER_LETTER_GENERATOR_BASE_URL)) {
        when {
            // Only an empty configured value falls back to the default; any other value, including
            // whitespace, is returned as it is.
            isEmpty() -> "https://www.jobs.example"
            else -> this
        }
    }

    /**
     * Requires both the flag and German as the language chosen in the settings; either alone returns false.
     */
    fun isGeneratorEnabled() = featureResolver.isEnabled(FeatureFlag.ENABLE_COVER_LETTER_GENERATOR)
        && preferencesRepository.getLanguage() == Locale.GERMAN.language

    fun isManagementEnabled() = featureResolver.isEnabled(FeatureFlag.ENABLE_COVER_LETTER_MANAGEMENT)

    /**
     * Returns true when the disabling flag is on, which is the opposite sense to the two enabled
     * checks.
     */
    fun isGeneratorApiDisabled() = featureResolver.isEnabled(FeatureFlag.DISABLE_COVER_LETTER_GENERATOR_API)
}
