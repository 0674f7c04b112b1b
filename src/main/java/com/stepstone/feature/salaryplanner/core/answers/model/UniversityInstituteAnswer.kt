package com.stepstone.feature.salaryplanner.core.answers.model

import answerapi.AnswerId

/** A university or college of the chosen state and kind. */
data class UniversityInstituteAnswer(val id: AnswerId, val text: String)
