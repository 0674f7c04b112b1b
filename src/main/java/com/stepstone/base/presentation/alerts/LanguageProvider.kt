/*
 * Works out the current language code from the stored country on every read, through the locale
 * utility, so it follows country changes without caching.
 */
package com.stepstone.base.presentation.alerts

import app.data.repository.PreferencesStorage
import com.stepstone.base.util.SCLocaleUtil
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class LanguageProvider(private val preferencesRepository: PreferencesStorage, private val localeUtil: SCLocaleUtil) {

	val currentLanguageCode: String
		get() {
			val country = preferencesRepository.getCountry()
			return localeUtil.getLocaleLanguageForCountry(country).languageCode
		}
}
