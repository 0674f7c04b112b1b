package com.stepstone.feature.salaryplanner.model.prediction.remote.request

import com.stepstone.feature.salaryplanner.remote.survey.model.SummaryUpdate

/** The body of a prediction call: the survey's answer id per question, in a language. */
data class PredictionRequest(val language: String, val answers: Map<String, String>)

object PredictionRequestBuilder {
    fun build(survey: SummaryUpdate, language: String) = PredictionRequest(language = language, answers = survey.answers)
}
