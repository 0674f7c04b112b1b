package com.stepstone.base.util.scheduler.common

import java.util.Calendar
import javax.inject.Inject

/**
 * Moves a scheduled notification into the daytime window (9:00 to 21:00, device time), so users
 * are not notified at night.
 */
class SCExecutionWindowDayTimeAdjuster @Inject constructor() {

    /**
     * Returns the delay to use instead of [delayMillis] when counted from [nowMillis]: unchanged
     * when the planned time falls within the window, otherwise extended to the next window start.
     */
    fun adjustExecutionWindow(delayMillis: Long, nowMillis: Long): Long {
        val planned = Calendar.getInstance().apply { timeInMillis = nowMillis + delayMillis }
        val hour = planned.get(Calendar.HOUR_OF_DAY)
        if (hour in WINDOW_START_HOUR until WINDOW_END_HOUR) {
            return delayMillis
        }
        if (hour >= WINDOW_END_HOUR) {
            planned.add(Calendar.DAY_OF_YEAR, 1)
        }
        planned.set(Calendar.HOUR_OF_DAY, WINDOW_START_HOUR)
        planned.set(Calendar.MINUTE, 0)
        planned.set(Calendar.SECOND, 0)
        planned.set(Calendar.MILLISECOND, 0)
        return planned.timeInMillis - nowMillis
    }

    private companion object {
        const val WINDOW_START_HOUR = 9
        const val WINDOW_END_HOUR = 21
    }
}
