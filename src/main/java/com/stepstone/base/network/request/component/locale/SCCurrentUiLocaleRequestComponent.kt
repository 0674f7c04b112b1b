/*
 * Provides the UI locale by reading the country from PreferencesStorage on each access and taking,
 * as the language, the one SCLocaleUtil matches to that country.
 */
package com.stepstone.base.network.request.component.locale

import com.stepstone.base.util.SCLocaleUtil
import javax.inject.Inject
import javax.inject.Singleton
import locale2.LocaleInfo
import app.data.repository.PreferencesStorage

@Singleton
class SCCurrentUiLocaleRequestComponent @Inject constructor(private val preferencesRepository: PreferencesStorage, private val localeUtil: SCLocaleUtil) : LocaleInfo {

    override val country: String get() = preferencesRepository.getCountry()
    /**
     * The language follows the stored country, not a stored language preference.
     */
    override val language: String get() = localeUtil.findLanguageMatchingLocale(country).languageCode
}
