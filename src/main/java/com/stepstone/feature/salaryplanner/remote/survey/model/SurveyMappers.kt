package com.stepstone.feature.salaryplanner.remote.survey.model

import com.google.gson.Gson
import com.stepstone.feature.salaryplanner.core.survey.model.ServerState
import com.stepstone.feature.salaryplanner.core.survey.model.SurveyRequest
import com.stepstone.feature.salaryplanner.data.survey.model.SurveyResponse

/** Reads and writes the survey kept in the preferences as JSON, and wraps it for the screens. */
object SurveyResponseMapper {
    private val gson = Gson()

    fun toJson(survey: SummaryUpdate): String = gson.toJson(survey)

    /** Fails on an empty or unreadable value, as no survey was stored then. */
    fun fromJson(json: String): SummaryUpdate =
        requireNotNull(gson.fromJson(json, SummaryUpdate::class.java)) { "No stored survey" }
            .let { it.copy(answers = it.answers ?: emptyMap()) }

    fun toSurveyResponse(survey: SummaryUpdate, isNew: Boolean) = SurveyResponse(survey, isNew)
}

object SurveyListMapper {
    /** A survey from the server is new while it is not completed. */
    fun toServerState(response: SurveyListResponse) =
        ServerState(response.surveys.map { SurveyResponseMapper.toSurveyResponse(it, isNew = !it.completed) })
}

object SurveyRequestMapper {
    fun toCreateRequest(surveyRequest: SurveyRequest, language: String) =
        SurveyCreateRequest(userId = surveyRequest.userId, language = language)
}

object SurveyAnswersMapper {
    fun toRequestAnswers(answers: Map<String, String>) =
        answers.map { (question, answer) -> SurveyAnswerDto(questionId = question, answerId = answer) }
}
