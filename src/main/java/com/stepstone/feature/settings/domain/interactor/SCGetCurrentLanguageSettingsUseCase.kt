/*
 * Builds the language picker model. It fetches the languages offered for the stored country, turns
 * each code into its name written in that same language, and finds where the stored language code
 * sits among them. The names and codes lists stay index-aligned, so the selected index applies to
 * both; params is ignored.
 */
package com.stepstone.feature.settings.domain.interactor

import app.function.Executable
import app.settings.model.SettingsLanguageModel
import app.data.repository.LanguageRepository
import app.data.repository.PreferencesStorage
import java.util.Locale
import toothpick.InjectConstructor

@InjectConstructor
class SCGetCurrentLanguageSettingsUseCase(
    private val preferenceRepository: PreferencesStorage,
    private val languageRepository: LanguageRepository
) : Executable<SettingsLanguageModel, String> {

    /**
     * Reads the stored country value, which decides which language list the repository returns.
     */
    private fun getSavedLanguageCode() = preferenceRepository.getCountry()

    private fun getDefaultLanguageCode() = preferenceRepository.getLanguage()

    /**
     * Returns -1 when the code is absent, so the model's selected index is -1 if the stored
     * language is not offered; matching is exact, so "de" does not match "DE".
     */
    private fun indexOfLanguage(languageCode: String, languages: List<String>): Int =
        languages.indexOfFirst { it == languageCode }

    override fun execute(params: String?): SettingsLanguageModel {
        val languageNames = ArrayList<String>()
        val languageCodes = ArrayList<String>()

        val languages = languageRepository.getLanguages(getSavedLanguageCode())
        languages.forEach {
            // Each name is rendered in its own language, e.g. "de" gives "Deutsch" and "fr" gives
            // "français", whatever the device locale.
            languageNames.add(Locale(it.languageCode).let { locale -> locale.getDisplayLanguage(locale) })
            languageCodes.add(it.languageCode)
        }

        val currentLanguageCodeSelectedIndex =
            indexOfLanguage(getDefaultLanguageCode(), languageCodes)

        return SettingsLanguageModel(
            currentLanguageCodeSelectedIndex,
            languageCodes,
            languageNames
        )
    }
}
