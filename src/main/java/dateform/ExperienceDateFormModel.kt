package dateform

import presentation.MonthYear

/**
 * What a month/year picker of the work experience form opens with: the date to show selected and
 * the earliest and latest dates it may offer (null: no such limit).
 */
data class ExperienceDateFormModel(
    val selectedDate: MonthYear?,
    val minDate: MonthYear?,
    val maxDate: MonthYear?
)
