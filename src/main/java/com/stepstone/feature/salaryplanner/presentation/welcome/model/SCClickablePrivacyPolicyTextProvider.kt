/*
 * Builds the privacy copy for the salary planner welcome screen as a SpannableString with a
 * clickable privacy-policy phrase. The link is looked up in three steps: the stored country, the
 * language that country maps to, and the static pages configured for that country and language.
 */
package com.stepstone.feature.salaryplanner.presentation.welcome.model

import android.content.res.Resources
import android.text.SpannableString

import com.stepstone.base.R
import com.stepstone.base.core.common.extension.setClickableUrlSpan
import com.stepstone.base.domain.repository.PreferencesRepository
import app.listing2.StaticPagesConfig
import com.stepstone.base.util.SCLocaleUtil

import toothpick.InjectConstructor

@InjectConstructor
class SCClickablePrivacyPolicyTextProvider(
    private val preferencesRepository: PreferencesRepository,
    private val localeUtil: SCLocaleUtil,
    private val staticPagesConfigurationModel: StaticPagesConfig
) {

    /**
     * Both strings come from the Resources passed in, and the URL is looked up again on every
     * call. The callback is handed to the span together with the URL.
     */
    fun buildPrivacyPolicyText(resources: Resources, onClickCallback: (url: String) -> Unit): SpannableString {
        val privacyPolicy = resources.getString(R.string.home_privacy_policy)
        val privacyCopy = resources.getString(R.string.home_privacy_copy)
        val url = getPrivacyPolicyUrl()

        return SpannableString(privacyCopy).apply {
            setClickableUrlSpan(privacyPolicy, url, onClickCallback)
        }
    }

    /**
     * For each call, the stored country picks the language code, and both codes are then used to
     * find the page set.
     */
    private fun getPrivacyPolicyUrl(): String {
        val countryCode = preferencesRepository.getCountry()
        val locale = localeUtil.getLocaleLanguageForCountry(countryCode)
        val languageCode = locale.languageCode
        // A null at any step gives orEmpty an empty string, so the result is never null: the
        // country has no pages, the language has no pages, or no privacy link is set.
        return staticPagesConfigurationModel.getCountryPages(countryCode)
            ?.getLanguagePages(languageCode)
            ?.privacyPolicy.orEmpty()
    }
}
