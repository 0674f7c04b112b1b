package com.stepstone.base.domain.model

import java.io.Serializable

/**
 * A language on the user's profile: its server id (null until saved), its name and how well the
 * user speaks it. Serializable so it can travel in an intent to the edit screen.
 */
data class SCLanguageItemModel(
    val id: Int?,
    val name: String,
    val proficiency: ProficiencyLevel? = null
) : Serializable
