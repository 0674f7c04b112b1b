package com.stepstone.base.domain.model.questionnaire.field

/**
 * A yes/no question of the profile questionnaire with its current answer.
 */
data class BooleanQuestion(
    val id: String,
    val title: String,
    val value: Boolean
)
