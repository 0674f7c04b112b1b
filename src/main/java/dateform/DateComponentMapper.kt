package dateform

import java.util.Calendar
import presentation.MonthYear

/**
 * Turns a form's month and year (month 1..12) into the calendar date a picker works with: the first
 * day of that month, with Calendar's zero-based month.
 */
object DateComponentMapper {

    fun map(date: MonthYear?): Calendar? = date?.let {
        Calendar.getInstance().apply {
            clear()
            set(it.year, it.month - 1, 1)
        }
    }
}
