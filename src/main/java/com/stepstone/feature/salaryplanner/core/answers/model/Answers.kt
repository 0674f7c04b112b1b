package com.stepstone.feature.salaryplanner.core.answers.model

import com.stepstone.feature.salaryplanner.data.answers.model.AnswerType

/**
 * The fixed answer lists of the survey, one list per question type.
 */
data class Answers(val answersByType: Map<AnswerType, List<Answer>>)

/** The answers offered for [type]; empty when the service sent none for it. */
fun Answers.getByType(type: AnswerType): List<Answer> = answersByType[type].orEmpty()
