/*
 * Builds the three apply button variants used by ApplyButtonConfig: applied (formatted date, tick
 * icon, caller-chosen enabled state), plain text, and text with a letter icon.
 */
package com.stepstone.base.screen.listing.component.applynow.config

import android.text.Spannable
import android.text.SpannableString
import ui.applynow.model.ApplyButtonProperties
import com.stepstone.base.util.DateFormatter
import app.resources.DrawableResources
import toothpick.InjectConstructor

@InjectConstructor
class ApplyButtonPropertiesCreator(private val dateFormatter: DateFormatter) {

    fun createAppliedProperties(dateApplied: Long, enabled: Boolean): ApplyButtonProperties {
        // The formatted header is uppercased and wrapped as a span to match the other variants'
        // text.
        val applyDate = dateFormatter.getAlreadyAppliedHeader(dateApplied, true)
        val date = applyDate.uppercase()
        val spannableString = SpannableString.valueOf(date)
        return ApplyButtonProperties(text = spannableString, icon = DrawableResources.ic_tick_24dp, isEnabled = enabled)
    }

    fun createPlainProperties(text: Spannable): ApplyButtonProperties = ApplyButtonProperties(text = text)

    fun createLetterProperties(text: Spannable): ApplyButtonProperties = ApplyButtonProperties(text = text, icon = DrawableResources.ic_letter_24dp)
}
