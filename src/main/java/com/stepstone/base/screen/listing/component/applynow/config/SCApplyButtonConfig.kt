/*
 * Works out the apply button's text, icon resource and enabled state from a listing's apply
 * status. It also decides whether the special-apply icon may be shown. A finished application with
 * an applied date replaces the default text with the formatted date and a tick icon. The
 * special-apply icon needs two things: a subclass must allow it by overriding
 * isSpecialApplyAllowed, and the feature flag must be on.
 */
package com.stepstone.base.screen.listing.component.applynow.config

import android.app.Application
import androidx.annotation.StringRes
import com.stepstone.base.DrawableIds
import com.stepstone.base.StringResources
import app.listing2.ApplyType
import com.stepstone.base.domain.model.Listing
import com.stepstone.base.util.DateFormatter
import app.experiments.FeatureFlag
import feature.FeatureResolver
import javax.inject.Inject

open class SCApplyButtonConfig @Inject constructor(
    application: Application,
    private val featureResolver: FeatureResolver,
    private val dateFormatter: DateFormatter
) {

    val applyButtonTextResId: Int
        @StringRes
        get() = StringResources.sc_lbl_listing_apply_button_text

    /**
     * Passes the caller's default straight to the resolver, so the result depends on how the
     * resolver treats that default.
     */
    fun isFeatureEnabled(defaultIsEnabled: Boolean): Boolean {
        return featureResolver.isEnabled(defaultIsEnabled)
    }

    /**
     * The base class always returns false here, so the special-apply icon stays hidden unless a
     * subclass overrides this check.
     */
    protected open fun isSpecialApplyAllowed(applyType: ApplyType?): Boolean {
        return false
    }

    fun shouldShowSpecialApplyButton(applyType: ApplyType?): Boolean {
        return isSpecialApplyAllowed(applyType) &&
                featureResolver.isFeatureEnabled(FeatureFlag.SHOW_LISTING_SPECIAL_APPLY_BUTTON)
    }

    /**
     * The result is (text, icon or null, enabled). For example, FINISHED with an applied date
     * gives the formatted date and a tick icon, with enabled left at isFlexButtonEnabled. FINISHED
     * with no date gives defaultText, no icon and disabled.
     */
    fun getApplyButtonState(
        listing: Listing?,
        defaultText: String,
        isFlexButtonEnabled: Boolean
    ): Triple<String, Int?, Boolean> {
        var buttonText = defaultText
        var icon: Int? = null
        var isEnabled = isFlexButtonEnabled

        val applyStatus = listing?.applyStatus
        if (applyStatus != null && applyStatus.status == "FINISHED") {
            // The applied date is converted with toLong() before formatting.
            applyStatus.appliedDate?.let { appliedDate ->
                buttonText = dateFormatter.formatAppliedDate(appliedDate.toLong(), true)
                icon = DrawableIds.ic_tick_success_24dp
            } ?: run {
                isEnabled = false
            }
        } else {
            // The letter icon is set only for listings that are not finished, and only when both
            // the subclass check and the flag pass.
            if (shouldShowSpecialApplyButton(listing?.applyType)) {
                icon = DrawableIds.ic_letter_24dp
            }

            // Any listing not finished, including a null listing or null status, follows
            // isFlexButtonEnabled.
            isEnabled = isFlexButtonEnabled
        }

        return Triple(buttonText, icon, isEnabled)
    }

    /**
     * This mirrors getApplyButtonState without the enabled flag or special icon, so FINISHED
     * without a date keeps defaultText and a null icon.
     */
    fun getApplyButtonLabel(
        listing: Listing?,
        defaultText: String
    ): Pair<String, Int?> {
        var buttonText = defaultText
        var icon: Int? = null

        listing?.applyStatus?.let { applyStatus ->
            if (applyStatus.status == "FINISHED") {
                applyStatus.appliedDate?.let { appliedDate ->
                    buttonText = dateFormatter.formatAppliedDate(appliedDate.toLong(), true)
                    icon = DrawableIds.ic_tick_success_24dp
                }
            }
        }

        return Pair(buttonText, icon)
    }
}
