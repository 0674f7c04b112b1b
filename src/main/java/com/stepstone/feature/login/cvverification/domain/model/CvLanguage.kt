package com.stepstone.feature.login.cvverification.domain.model

import com.stepstone.base.domain.model.ProficiencyLevel

/**
 * A language found in the parsed CV, with the proficiency the CV gives, if any.
 */
data class CvLanguage(
    val id: Int?,
    val name: String,
    val level: ProficiencyLevel? = null
)
