package com.stepstone.feature.salaryplanner.data.survey.model

import com.stepstone.feature.salaryplanner.remote.survey.model.SummaryUpdate

/**
 * A user's survey as the planner screens read it; [isNew] while it is not completed yet.
 */
data class SurveyResponse(val survey: SummaryUpdate, val isNew: Boolean) {
    /** A completed survey has a summary to show. */
    val isAvailable: Boolean get() = survey.completed
}
