package com.stepstone.feature.login.cvverification.domain.model

/**
 * A skill found in the parsed CV. Skills are told apart by name, so the id is the name.
 */
data class CvSkill(
    val name: String,
    val id: String? = name
)
