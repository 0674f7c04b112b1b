/*
 * Resolves a language code from the country saved in preferences, passing it through the locale
 * utility's country-to-language lookup; it runs on each call, so a changed country is picked up.
 */
package com.stepstone.feature.salaryplanner.data.network.interceptor

import com.stepstone.base.domain.repository.PreferencesRepository
import com.stepstone.base.util.SCLocaleUtil
import toothpick.InjectConstructor

@InjectConstructor
class SCAnswersLanguageProvider(
    private val localeUtil: SCLocaleUtil,
    private val preferencesRepository: PreferencesRepository
) {
    /** Current language code for the country stored in the preferences. */
    fun getLanguage() = preferencesRepository.getCountry()
        .let { localeUtil.getLocaleLanguageForCountry(it) }
        .languageCode
}
