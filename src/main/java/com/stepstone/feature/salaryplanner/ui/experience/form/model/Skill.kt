package com.stepstone.feature.salaryplanner.ui.experience.form.model

import answerapi.AnswerId

/** A skill of the experience question, as its chips show it. */
data class Skill(val id: AnswerId, val name: String)
