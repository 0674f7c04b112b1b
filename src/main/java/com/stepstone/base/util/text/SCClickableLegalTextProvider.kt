/*
 * Builds the legal consent text with clickable terms-of-use and privacy-policy links. It fills
 * brand and label placeholders into a string resource. It then resolves the stored country to a
 * language and looks up that country and language's static pages for the URLs. Finally, it
 * attaches click spans that hand the chosen URL to the caller's callback.
 */
package com.stepstone.base.util.text

import android.text.SpannableString
import app.data.repository.PreferencesStorage
import app.listing2.StaticPagesConfig
import app.strings.StringIds
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.core.common.extension.setClickableUrlSpan
import com.stepstone.base.util.SCLocaleUtil
import javax.inject.Inject

class SCClickableLegalTextProvider @Inject constructor(
        private val preferencesRepository: PreferencesStorage,
        private val localeUtil: SCLocaleUtil,
        private val staticPagesConfigurationModel: StaticPagesConfig,
        private val resources: SCResourcesRepository
) {
    fun buildClickableText(
            stringResId: Int,
            onClickCallback: (url: String) -> Unit) : SpannableString {

        val termsOfUseLabel = resources.getString(StringIds.registration_terms_of_use_label)
        val privacyPolicyLabel = resources.getString(StringIds.registration_privacy_policy_label)
        val appName = resources.getString(StringIds.registration_app_name)
        // Placeholders are replaced before spans are added, so the label strings given to
        // setClickableUrlSpan below are the exact text that now appears in fullText.
        val fullText = resources.getString(stringResId)
                .replace("[brand_name]", appName)
                .replace("[terms]", termsOfUseLabel)
                .replace("[data_policy]", privacyPolicyLabel)

        val countryCode = preferencesRepository.getCountry()
        // The language is chosen from the stored country, so static pages are looked up per
        // country and then per language within it.
        val languageCode = localeUtil
                .findLanguageMatchingLocale(countryCode)
                .languageCode

        val staticPages = staticPagesConfigurationModel
                .getCountryPages(countryCode)
                ?.getLanguagePages(languageCode)

        // If either the country or the language has no pages configured, the URL falls back to an
        // empty string rather than null.
        val termsOfUseUrl = staticPages?.termsOfUse ?: ""
        val privacyPolicyUrl = staticPages?.privacyPolicy ?: ""


        // Both spans share one callback, so the caller tells the links apart only by the URL it
        // receives.
        return SpannableString(fullText).apply {
            setClickableUrlSpan(termsOfUseLabel, termsOfUseUrl, onClickCallback)
            setClickableUrlSpan(privacyPolicyLabel, privacyPolicyUrl, onClickCallback)
        }
    }
}
