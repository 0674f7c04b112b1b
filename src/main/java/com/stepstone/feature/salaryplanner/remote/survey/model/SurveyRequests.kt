package com.stepstone.feature.salaryplanner.remote.survey.model

/** The body that creates a survey for a user in a language. */
data class SurveyCreateRequest(val userId: String, val language: String, val authority: String = "stepstone.de")

/** The body that replaces a survey's answers. */
data class SurveyAnswersRequest(val answersChanged: Boolean, val answers: List<SurveyAnswerDto>, val completed: Boolean = false)

/** One answer of a survey: the question and the id of the answer chosen for it. */
data class SurveyAnswerDto(val questionId: String, val answerId: String)

/** The surveys of a user, as the survey service lists them. */
data class SurveyListResponse(val surveys: List<SummaryUpdate>)
