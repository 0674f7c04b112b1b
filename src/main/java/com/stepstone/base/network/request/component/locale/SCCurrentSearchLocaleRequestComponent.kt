/*
 * Exposes the search country and language as LocaleInfo. It reads both from PreferencesStorage on
 * each access, so changed preferences apply without recreating this singleton.
 */
package com.stepstone.base.network.request.component.locale

import javax.inject.Inject
import javax.inject.Singleton
import locale2.LocaleInfo
import app.data.repository.PreferencesStorage

@Singleton
class SCCurrentSearchLocaleRequestComponent @Inject constructor(private val preferencesRepository: PreferencesStorage) : LocaleInfo {

    override val country: String get() = preferencesRepository.getCountry()
    override val language: String get() = preferencesRepository.getLanguage()
}
