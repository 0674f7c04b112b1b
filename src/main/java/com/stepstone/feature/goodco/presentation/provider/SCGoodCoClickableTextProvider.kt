/*
 * Builds spannable texts in which phrases read from string resources become clickable links, each
 * passing its URL to the supplied callback. Both builders format a template around the link
 * phrase, then mark that phrase with setClickableUrlSpan.
 */
package com.stepstone.feature.goodco.presentation.provider

import android.content.res.Resources
import android.text.SpannableString
import com.stepstone.base.R
import app.brand.BrandSettings
import com.stepstone.base.core.common.extension.setClickableUrlSpan
import javax.inject.Inject

class SCGoodCoClickableTextProvider @Inject constructor(
    private val applicationApkRelatedNamingProvider: BrandSettings
) {
    fun buildAppAdText(resources: Resources, onClickCallback: (String) -> Unit): SpannableString {
        val url = resources.getString(R.string.sc_good_co_strength_card_app_link_url)
        val adText = resources.getString(R.string.sc_good_co_strength_card_app_link_text)
        // The link phrase is inserted into the ad template, so the span can find it inside the
        // formatted text.
        val appText = resources.getString(R.string.sc_good_co_strength_card_app_ad_text, adText)
        val adString = SpannableString(appText)

        adString.setClickableUrlSpan(adText, url, onClickCallback)

        return adString
    }

    fun buildTermsText(resources: Resources, onClickCallback: (String) -> Unit): SpannableString {
        val termsText = resources.getString(R.string.sc_activity_good_co_terms_conditions_link_title)
        val policyText = resources.getString(R.string.sc_activity_good_co_privacy_policy_link_title)
        val platformName = applicationApkRelatedNamingProvider.brandName
        // The terms template takes the two link titles and the brand name; each title then gets
        // its own span with its own address.
        val appText = resources.getString(R.string.sc_activity_good_co_terms_text, termsText, policyText, platformName)
        val termsAddress = resources.getString(R.string.sc_good_co_terms_conditions)
        val policyAddress = resources.getString(R.string.sc_good_co_privacy_policy)
        val adString = SpannableString(appText)

        adString.setClickableUrlSpan(termsText, termsAddress, onClickCallback)
        adString.setClickableUrlSpan(policyText, policyAddress, onClickCallback)

        return adString
    }
}
