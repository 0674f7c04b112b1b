/*
 * Builds the clickable terms text as a SpannableString. It fills a string template with the
 * terms-and-conditions and privacy-statement labels, then turns each label into a link through
 * applyLink. The link targets come from the static pages configured for the stored country and
 * that country's language. The caller supplies the click handler as openUrl.
 */
package com.stepstone.base.presentation.alerts

import android.text.SpannableString
import com.stepstone.base.R
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.core.common.extension.applyLink
import app.listing2.StaticPagesConfig
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.base.domain.repository.PreferencesRepository
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class JobAlertTermsProvider(
    private val preferencesRepository: PreferencesRepository,
    private val localeUtil: SCLocaleUtil,
    private val staticPagesConfigurationModel: StaticPagesConfig,
    private val resources: SCResourcesRepository
) {

    /**
     * Returns null when the formatted template is blank, so callers must handle a missing terms
     * text.
     */
    fun createTermsText(openUrl: (String) -> Unit): SpannableString? {
        val termsAndConditionsText = resources.getString(R.string.sc_lbl_options_terms_and_conditions)
        val privacyStatementText = resources.getString(R.string.sc_lbl_options_privacy_statement)
        // Both labels are put into the template as they are, so the same strings can be found
        // again in termsText when the links are applied below.
        val termsText = resources.getString(R.string.sc_lbl_alert_dialog_terms, termsAndConditionsText, privacyStatementText)

        return if (termsText.isNotBlank()) {
            val countryCode = preferencesRepository.getCountry()
            val locale = localeUtil.getLocaleLanguageForCountry(countryCode).languageCode
            // A missing country entry or a missing language entry leaves pageConfig null, and
            // orEmpty then turns both URLs into empty strings instead of throwing.
            val countryPages = staticPagesConfigurationModel.getCountryPages(countryCode)
            val pageConfig = countryPages?.getLanguagePages(locale)
            val termsUrl = pageConfig?.termsOfUse.orEmpty()
            val privacyUrl = pageConfig?.privacyPolicy.orEmpty()

            // apply returns the SpannableString itself, with both link spans already attached.
            SpannableString(termsText).apply {
                applyLink(this, termsAndConditionsText, termsUrl, openUrl)
                applyLink(this, privacyStatementText, privacyUrl, openUrl)
            }
        } else {
            null
        }
    }

}
