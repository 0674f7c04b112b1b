package com.stepstone.feature.salaryplanner.ui.format

import java.text.NumberFormat

/** A salary amount as the planner shows it: whole units, grouped as the device locale does (e.g. "52,000"). */
object SalaryFormatter {
    fun format(salary: Int): String = NumberFormat.getIntegerInstance().format(salary)
}
