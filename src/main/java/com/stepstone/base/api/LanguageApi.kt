/*
 * Maps one language entry from JSON through Jackson field annotations; a missing id or proficiency
 * stays null, a missing name reads as empty.
 */
package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty
import com.stepstone.base.domain.model.ProficiencyLevel

data class LanguageApi(
    @field:JsonProperty("id")
    val id: Int? = null,
    @field:JsonProperty("name")
    val name: String = "",
    @field:JsonProperty("proficiency")
    val proficiency: ProficiencyLevel? = null
)
