package com.stepstone.feature.salaryplanner.core.answers.model

import answerapi.AnswerId

/** A skill suggested from the user's job description text. */
data class DynamicSkillAnswer(val id: AnswerId, val text: String)
