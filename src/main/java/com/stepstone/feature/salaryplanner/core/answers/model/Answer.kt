package com.stepstone.feature.salaryplanner.core.answers.model

import answerapi.AnswerId

/** One possible answer to a survey question: its id and the text shown for it. */
data class Answer(val id: AnswerId, val text: String)
