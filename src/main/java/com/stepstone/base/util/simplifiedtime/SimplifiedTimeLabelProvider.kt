/*
 * Turns a converted time value into a localized, pluralized label such as a count of minutes or
 * days. The unit selects the plural resource, and the quantity both picks the plural form and
 * fills the number into the text.
 */
package com.stepstone.base.util.simplifiedtime

import android.app.Application
import app.strings.PluralResources
import app.time.SimplifiedTime
import app.time.SimplifiedTimeUnit
import toothpick.InjectConstructor

@InjectConstructor
class SimplifiedTimeLabelProvider(private val context: Application) {

    fun getLabel(simplifiedTime: SimplifiedTime): String {
        return when (simplifiedTime.timeUnit) {
            SimplifiedTimeUnit.MINUTES -> {
                // The quantity is passed twice: first so the platform chooses the plural form
                // (one, other, and so on), then as the format argument that fills the number into
                // the string.
                context.resources.getQuantityString(PluralResources.dateLabel_minutes, simplifiedTime.quantity, simplifiedTime.quantity)
            }
            SimplifiedTimeUnit.HOURS -> {
                context.resources.getQuantityString(PluralResources.dateLabel_hours, simplifiedTime.quantity, simplifiedTime.quantity)
            }
            SimplifiedTimeUnit.DAYS -> {
                context.resources.getQuantityString(PluralResources.dateLabel_days, simplifiedTime.quantity, simplifiedTime.quantity)
            }
            SimplifiedTimeUnit.WEEKS -> {
                context.resources.getQuantityString(PluralResources.dateLabel_weeks, simplifiedTime.quantity, simplifiedTime.quantity)
            }
            SimplifiedTimeUnit.MONTHS -> {
                context.resources.getQuantityString(PluralResources.dateLabel_months, simplifiedTime.quantity, simplifiedTime.quantity)
            }
            SimplifiedTimeUnit.YEARS -> {
                context.resources.getQuantityString(PluralResources.dateLabel_years, simplifiedTime.quantity, simplifiedTime.quantity)
            }
            // ERROR is the unit the converter produces for negative durations, so those inputs
            // show no label at all.
            SimplifiedTimeUnit.ERROR -> ""
        }
    }

}
