package com.stepstone.feature.salaryplanner.core.answers.model

import answerapi.AnswerId

/** A skill suggested for what the user typed. */
data class SkillAnswer(val id: AnswerId, val text: String)
