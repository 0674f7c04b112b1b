package com.stepstone.feature.salaryplanner.ui.model

import answerapi.AnswerId

/**
 * An answer as a question's view shows it: id, text and whether it can be picked.
 */
data class SCSalaryPlannerAnswer(val id: AnswerId, val text: String, val state: State = State.ENABLED) {
    enum class State { ENABLED, DISABLED }
}
