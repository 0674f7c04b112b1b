package com.stepstone.feature.salaryplanner.remote.survey.model

/**
 * A survey as the survey service sends and takes it: its id, owner, state and the answer id chosen per question.
 */
data class SummaryUpdate(
    val uuid: String = "",
    val owner: SurveyOwner = SurveyOwner(""),
    val completed: Boolean = false,
    val answers: Map<String, String> = emptyMap(),
    val userDetails: UserDetails = UserDetails()
)

data class SurveyOwner(val id: String)

data class UserDetails(val language: SurveyLanguage? = null)

data class SurveyLanguage(val code: String?)
