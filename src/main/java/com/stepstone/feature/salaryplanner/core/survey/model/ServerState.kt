package com.stepstone.feature.salaryplanner.core.survey.model

import com.stepstone.feature.salaryplanner.data.survey.model.SurveyResponse

/**
 * The surveys the server holds for a user, first one first.
 */
data class ServerState(val surveys: List<SurveyResponse>)
