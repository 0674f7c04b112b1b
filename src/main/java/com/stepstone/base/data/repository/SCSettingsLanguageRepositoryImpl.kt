/*
 * Saves the chosen language in preferences and asks the locale utility which languages a given
 * country offers.
 */
package com.stepstone.base.data.repository

import io.reactivex.Completable
import ui.chip.LanguageModel
import com.stepstone.base.util.SCLocaleUtil
import javax.inject.Inject
import app.data.repository.LanguageRepository
import app.data.repository.PreferencesStorage

class SCSettingsLanguageRepositoryImpl @Inject constructor(
    private val preferencesRepository: PreferencesStorage,
    private val localeUtil: SCLocaleUtil,
) : LanguageRepository {

    override fun setLanguage(chosenLanguage: String): Completable =
        Completable.fromCallable { preferencesRepository.setLanguage(chosenLanguage) }

    override fun getLanguages(params: String): List<LanguageModel> =
        localeUtil.getLanguagesForCountry(params)
}
