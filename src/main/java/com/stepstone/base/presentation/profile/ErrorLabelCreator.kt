/*
 * Builds a label whose whole text is coloured with the theme's error colour. The colour is found
 * by passing the injected activity and the Material colorError attribute to the resources
 * repository.
 */
package com.stepstone.base.presentation.profile

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.annotation.StringRes
import com.google.android.material.R as MaterialR
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.core.common.data.SCResourcesRepository
import toothpick.InjectConstructor

@InjectConstructor
class ErrorLabelCreator(private val activity: SCActivity,
                        private val resource: SCResourcesRepository) {

    /**
     * The string in the theme's error colour, for a row whose value is missing.
     */
    fun createErrorLabel(@StringRes textResId: Int): CharSequence =
        SpannableString(resource.getString(textResId)).apply {
            // The span runs from 0 to length, so every character is coloured. EXCLUSIVE_EXCLUSIVE
            // keeps text later inserted at either end uncoloured.
            setSpan(ForegroundColorSpan(resource.getColor(activity, MaterialR.attr.colorError)), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
}
