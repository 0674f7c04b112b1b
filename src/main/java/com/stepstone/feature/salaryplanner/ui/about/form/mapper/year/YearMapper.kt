package com.stepstone.feature.salaryplanner.ui.about.form.mapper.year

import answerapi.AnswerId
import com.stepstone.feature.salaryplanner.common.year.model.CurrentYear
import com.stepstone.feature.salaryplanner.core.answers.model.Answer

/**
 * The years of birth offered: from working age (16 years back) to 70 years back, newest first.
 */
object YearMapper {
    private const val YOUNGEST = 16
    private const val OLDEST = 70

    fun map(currentYear: CurrentYear): List<Answer> =
        (currentYear.year - YOUNGEST downTo currentYear.year - OLDEST).map { Answer(AnswerId(it.toString()), it.toString()) }
}
