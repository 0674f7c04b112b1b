package com.stepstone.feature.workexperience.utils

import com.stepstone.base.core.common.os.SCDateProvider

import java.util.Calendar

import presentation.MonthYear

import qc.CalendarUtils

import toothpick.InjectConstructor

@InjectConstructor
class SCMonthAndYearProvider(
    private val dateProvider: SCDateProvider,
) {

    fun getCurrentMonthAndYear(): MonthYear {
        val calendar = Calendar.getInstance()
        // Time comes from the injected provider rather than the system clock, so tests can fix the
        // date.
        calendar.timeInMillis = dateProvider.currentTimeMillis()

        // Calendar months are zero-based, so one is added: January gives 1 and December gives 12.
        return MonthYear(
            month = CalendarUtils.getMonth(calendar) + 1,
            year = CalendarUtils.getYear(calendar),
        )
    }
}
