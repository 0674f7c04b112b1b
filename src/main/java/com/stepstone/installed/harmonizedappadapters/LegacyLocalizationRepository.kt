/*
 * Derives locale strings from the stored country code and the language code matched to it. If the
 * country is "at" and its matched language code is "de", hint is "de_at" and footer is "de_AT".
 * actionLabel instead reads the locale util's own language. Each getter re-reads storage, so the
 * values follow country changes.
 */
package com.stepstone.installed.harmonizedappadapters

import com.stepstone.base.util.SCLocaleUtil
import java.util.Locale
import javax.inject.Inject
import app.data.repository.PreferencesStorage
import text.LocalizedText

/**
 * LegacyLocalizationRepository is the legacy app implementation of the LocalizedText interface.
 *
 */
class LegacyLocalizationRepository @Inject constructor(
    private val preferencesRepository: PreferencesStorage,
    private val localeUtil: SCLocaleUtil,
) : LocalizedText {
    override val title: String
        get() = preferencesRepository.getCountry()

    override val subtitle: String
        get() = localeUtil.findLanguageMatchingLocale(title).languageCode

    override val actionLabel: String
        get() = localeUtil.localeLanguage

    override val hint: String
        get() = subtitle + "_" + title

    override val footer: String
        get() = subtitle + "_" + title.uppercase(Locale.ROOT)
}
