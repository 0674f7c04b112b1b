package com.stepstone.feature.salaryplanner.core.survey.model

/**
 * Names the user whose survey is read or created.
 */
data class SurveyRequest(val userId: String)
