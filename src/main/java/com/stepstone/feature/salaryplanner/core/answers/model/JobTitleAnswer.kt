package com.stepstone.feature.salaryplanner.core.answers.model

import answerapi.AnswerId

/** A job title suggested for what the user typed. */
data class JobTitleAnswer(val id: AnswerId, val text: String)
