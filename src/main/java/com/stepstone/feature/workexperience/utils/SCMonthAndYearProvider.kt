/*
 * Reads the current time from dateProvider and returns its calendar month and year.
 */
package com.stepstone.feature.workexperience.utils

import com.stepstone.base.core.common.os.SCDateProvider

import java.util.Calendar

import presentation.MonthYear

import toothpick.InjectConstructor

@InjectConstructor
class SCMonthAndYearProvider(
    private val dateProvider: SCDateProvider,
) {

    fun getCurrentMonthAndYear(): MonthYear {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = dateProvider.currentTimeMillis()

        // Calendar.MONTH counts from 0, so the +1 yields 1 to 12; for example, March is read as 2
        // and returned as 3.
        return MonthYear(
            month = calendar.get(Calendar.MONTH) + 1,
            year = calendar.get(Calendar.YEAR),
        )
    }
}
