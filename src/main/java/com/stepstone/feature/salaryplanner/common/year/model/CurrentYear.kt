package com.stepstone.feature.salaryplanner.common.year.model

/**
 * The calendar year at the time it was provided (the survey's year answers count back from it).
 */
data class CurrentYear(val year: Int)
