package com.stepstone.feature.salaryplanner.ui.experience.form.model

import answerapi.AnswerId

/** A skill of the experience question, as its chips show it. */
data class Skill(val id: AnswerId, val name: String) {
    companion object {
        /** A skill known by its name (the survey keeps names; suggestions of several services name the same skill). */
        fun named(name: String) = Skill(AnswerId(name), name)
    }
}
