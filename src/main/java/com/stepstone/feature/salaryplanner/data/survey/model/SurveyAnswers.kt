package com.stepstone.feature.salaryplanner.data.survey.model

/**
 * Answers given on one survey screen: the id of the answer chosen per question key (e.g. "gender" to "2").
 * Questions left open are simply absent.
 */
data class SurveyAnswers(val values: Map<String, String>)
