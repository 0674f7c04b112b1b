package com.stepstone.feature.salaryplanner.data.survey.model

/**
 * Keeps a screen's answers in the stored survey; [finished] marks the survey completed (the last screen).
 */
data class SurveyStoreRequest(val answers: SurveyAnswers, val finished: Boolean = false)
