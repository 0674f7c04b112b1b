package com.stepstone.feature.salaryplanner.data.survey.model

/**
 * The server's answer for a user's surveys: none, or the first one.
 */
sealed class SurveyResult {
    object EmptyResult : SurveyResult()
    data class LoadedResult(val survey: SurveyResponse) : SurveyResult()
}
