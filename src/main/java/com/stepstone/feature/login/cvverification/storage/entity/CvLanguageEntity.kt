package com.stepstone.feature.login.cvverification.storage.entity

import com.stepstone.base.domain.model.ProficiencyLevel

/**
 * A stored language of the CV being verified.
 */
data class CvLanguageEntity(
    val id: Int?,
    val name: String,
    val level: ProficiencyLevel? = null
)
