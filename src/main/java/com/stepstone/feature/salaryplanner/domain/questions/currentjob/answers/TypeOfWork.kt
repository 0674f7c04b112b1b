package com.stepstone.feature.salaryplanner.domain.questions.currentjob.answers

import answerapi.AnswerId

/**
 * What the chosen employment status means for the current job question: full time needs no hours, part time
 * asks for the hours per week, and any other status (self-employed, not working, ...) the planner cannot predict.
 */
enum class TypeOfWork {
    HoursNotRequired,
    HoursRequired,
    Unsupported;

    companion object {
        /** Null while no status is chosen. */
        fun of(employmentStatus: AnswerId?): TypeOfWork? = when (employmentStatus?.value) {
            null -> null
            "FULL_TIME" -> HoursNotRequired
            "PART_TIME" -> HoursRequired
            else -> Unsupported
        }
    }
}
