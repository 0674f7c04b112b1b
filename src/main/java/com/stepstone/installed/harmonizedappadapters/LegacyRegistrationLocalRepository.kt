/*
 * Supplies registration data from the stored country and the consent state. isValid is true when
 * consent is not required. details bundles whether the country is Germany with the terms-of-use
 * and privacy-policy pages for the country's matched language.
 */
package com.stepstone.installed.harmonizedappadapters

import com.stepstone.base.domain.interactor.CheckGoogleTagsConsentUseCase
import com.stepstone.base.util.SCLocaleUtil
import javax.inject.Inject
import javax.inject.Singleton
import app.listing2.StaticPagesConfig
import registration2.ValidationResult
import app.data.repository.PreferencesStorage

@Singleton
class LegacyRegistrationLocalRepository @Inject constructor(
    private val preferencesRepository: PreferencesStorage,
    private val localeUtil: SCLocaleUtil,
    private val staticPagesConfigurationModel: StaticPagesConfig,
    private val checkGoogleTagsConsentUseCase: CheckGoogleTagsConsentUseCase,
) : ValidationResult {

    override val isValid: Boolean
        get() = !checkGoogleTagsConsentUseCase.isConsentRequired()

    override val details: Triple<Boolean, String, String>
        get() {
            // The lookups depend on each other in order: country, then matched language, then that
            // country's pages, then that language's pages. A missing country or language page set
            // throws IllegalStateException instead of returning defaults.
            val locale = preferencesRepository.getCountry()
            val isGermanCountry = locale == "de"
            val language = localeUtil.findLanguageMatchingLocale(locale).languageCode
            val countryPages = staticPagesConfigurationModel.getCountryPages(countryCode = locale)
                ?: throw IllegalStateException("Country '$locale' not found!")
            val languagePages = countryPages.getLanguagePages(language)
                ?: throw IllegalStateException("Static pages for language '$language' not found!")
            return Triple(isGermanCountry, languagePages.termsOfUse, languagePages.privacyPolicy)
        }
}
