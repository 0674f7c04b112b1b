package com.stepstone.base.util.scheduler.common

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Calendar
import java.util.concurrent.TimeUnit

/** Reminders (recent search, tips) land between 9:00 and 21:00 device time; a night-time one moves to the next 9:00. */
class SCExecutionWindowDayTimeAdjusterTest {

    private val adjuster = SCExecutionWindowDayTimeAdjuster()
    private val hour = TimeUnit.HOURS.toMillis(1)

    private fun at(day: Int, hourOfDay: Int, minute: Int = 0): Long = Calendar.getInstance().apply {
        clear()
        set(2026, Calendar.MARCH, day, hourOfDay, minute)
    }.timeInMillis

    @Test
    fun aPlannedTimeInsideTheWindowStays() {
        assertEquals(2 * hour, adjuster.adjustExecutionWindow(2 * hour, at(10, 10)))
        assertEquals(12 * hour - 1, adjuster.adjustExecutionWindow(12 * hour - 1, at(10, 9)))
    }

    @Test
    fun aPlannedTimeAtNightMovesToTheNextNineOClock() {
        // Falling at 21:00 or later: the next day's 9:00.
        assertEquals(at(11, 9) - at(10, 20), adjuster.adjustExecutionWindow(hour, at(10, 20)))
        assertEquals(at(11, 9) - at(10, 20), adjuster.adjustExecutionWindow(3 * hour + 30 * 60_000L, at(10, 20)))
        // Falling before 9:00: the same day's 9:00.
        assertEquals(at(11, 9) - at(10, 20), adjuster.adjustExecutionWindow(10 * hour, at(10, 20)))
        assertEquals(at(12, 9) - at(10, 8), adjuster.adjustExecutionWindow(TimeUnit.DAYS.toMillis(2) - 2 * hour, at(10, 8)))
    }
}
