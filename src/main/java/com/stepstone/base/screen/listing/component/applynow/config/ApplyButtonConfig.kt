/*
 * Works out the apply button's text and its variant (applied, letter-icon or plain) from apply
 * status, apply type, experiments and feature flags. The objects themselves are built by
 * ApplyButtonPropertiesCreator. isSpecialApplyType is an open hook that returns false here, so
 * unless a subclass overrides it the letter variant is never chosen.
 */
package com.stepstone.base.screen.listing.component.applynow.config

import android.app.Application
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.TypefaceSpan
import ui.applynow.model.ApplyButtonProperties
import app.listing2.ApplyStatusModel
import app.listing2.ApplyType
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.util.experiment.listing.ExternalApplicationCtaExperiment
import com.stepstone.base.util.experiment.listing.ListingInterestedExperiment
import app.contract.FeatureFlags
import app.experiments.FeatureFlag
import app.resources.FontResources
import app.strings.StringIds
import toothpick.InjectConstructor

@InjectConstructor
open class ApplyButtonConfig(
    private val application: Application,
    private val resourcesRepository: SCResourcesRepository,
    private val featureResolver: FeatureFlags,
    private val listingInterestedExperiment: ListingInterestedExperiment,
    private val applyButtonPropertiesProvider: ApplyButtonPropertiesCreator,
    private val externalApplicationCtaExperiment: ExternalApplicationCtaExperiment
) {

    /**
     * Example: text "Apply" and subText "on site" give "APPLY\non site". spanStart = 5 is the
     * index of the newline and spanEnd = 5 + 1 + 7 = 13, the full length. The newline and sub text
     * get 0.7 relative size and the regular font. An empty or blank subText returns only the
     * uppercased text.
     */
    private fun buildButtonText(text: String, subText: String): Spannable {
        val buttonText = text.uppercase()
        val span = SpannableString.valueOf(buttonText)
        val spanStart = text.length
        val subTextLength = subText.length
        if (0 < subTextLength && subText.isBlank().not()) {
            val newButtonText = "${text.uppercase()}\n$subText"
            val mutableSpan = SpannableString(newButtonText)

            val relativeSizeSpan = RelativeSizeSpan(0.7f)
            val spanEnd = spanStart + 1 + subTextLength
            mutableSpan.setSpan(relativeSizeSpan, spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            val typefaceCondensedRegular = application.resources.getFont(FontResources.font_relative_regular)
            val spanEx = TypefaceSpan(typefaceCondensedRegular)
            mutableSpan.setSpan(spanEx, spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            return mutableSpan
        }
        return span
    }

    /**
     * The empty result is what buildButtonText treats as "no sub text".
     */
    fun getExternalSubHeader(applyType: ApplyType?): String = when {
        externalApplicationCtaExperiment.isEnabled && applyType == ApplyType.EXTERNAL ->
            resourcesRepository.getString(StringIds.listing_bottomSheet_applyButton_subHeader)
        else -> ""
    }

    /**
     * The whole result is uppercased, whichever string is picked.
     */
    fun getButtonText(): String = when {
        listingInterestedExperiment.isEnabled -> resourcesRepository.getString(StringIds.listing_bottom_sheet_apply_button_interested)
        else -> resourcesRepository.getString(StringIds.listing_apply_button_text)
    }.uppercase()

    /**
     * The applied variant needs a finished status, a non-null date and hasValidDate, and is always
     * disabled. Any other case, null status included, gets plain uppercased text with no sub text.
     */
    fun createProperties(applyStatus: ApplyStatusModel?, defaultText: String): ApplyButtonProperties = when {
        applyStatus?.isFinished == true && applyStatus.dateApplied != null && applyStatus.hasValidDate() -> {
            applyButtonPropertiesProvider.createAppliedProperties(applyStatus.dateApplied!!.toLong(), enabled = false)
        }
        else -> applyButtonPropertiesProvider.createPlainProperties(SpannableString.valueOf(defaultText.uppercase()))
    }

    /**
     * The applied check comes first, so an applied job never shows the letter variant. Here the
     * applied button stays enabled until the application result is known.
     */
    fun createPropertiesForType(applyStatus: ApplyStatusModel?, applyType: ApplyType?, isApplicationResultKnown: Boolean, defaultText: String, subText: String): ApplyButtonProperties = when {
        applyStatus?.isFinished == true && applyStatus.dateApplied != null && applyStatus.hasValidDate() -> {
            applyButtonPropertiesProvider.createAppliedProperties(applyStatus.dateApplied!!.toLong(), enabled = !isApplicationResultKnown)
        }

        shouldShowSpecialButton(applyType) -> applyButtonPropertiesProvider.createLetterProperties(buildButtonText(defaultText, subText))
        else -> applyButtonPropertiesProvider.createPlainProperties(buildButtonText(defaultText, subText))
    }

    protected open fun isSpecialApplyType(applyType: ApplyType?): Boolean = false

    /**
     * The letter variant needs both the subclass's apply type check and the feature flag.
     */
    fun shouldShowSpecialButton(applyType: ApplyType?): Boolean = when {
        isSpecialApplyType(applyType = applyType) -> featureResolver.isEnabled(FeatureFlag.SHOW_LISTING_SPECIAL_APPLY_BUTTON)
        else -> false
    }

    fun isSpecialButtonEnabled(isSpecialApplyButtonSupported: Boolean): Boolean =
        featureResolver.shouldShowApplyButton(specialApplyButtonSupported = isSpecialApplyButtonSupported)
}
